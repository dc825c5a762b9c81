/*
 * Pairs a title with its option strings; both references are stored as given, uncopied and
 * unchecked, and returned unchanged by the getters.
 */
package flc.ast.bean;

import java.util.List;

/**
 * A named set of wheel options.
 */
public class OptionBean {
    private String title;
    private List<String> contentList;

    public OptionBean(String title, List<String> contentList) {
        this.title = title;
        this.contentList = contentList;
    }

    public String getTitle() {
        return title;
    }

    public List<String> getContentList() {
        return contentList;
    }
}
