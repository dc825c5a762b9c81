package flc.ast.bean;

/**
 * One row of the ranking board: name, avatar drawable and score.
 */
public class RankBean {
    private String name;
    private int icon;
    private int count;

    public RankBean(String name, int icon, int count) {
        this.name = name;
        this.icon = icon;
        this.count = count;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }

    public int getCount() {
        return count;
    }
}
