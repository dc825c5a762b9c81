// Stand-in for the maker's framework stark.common.basic: a callback that receives one result.
package stark.common.basic.inf;

public interface IRetCallback<T> {

    void onResult(T t);
}
