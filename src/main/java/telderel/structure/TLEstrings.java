package telderel.structure;

/** One satellite's element set as downloaded: its name line and its two element lines */
public class TLEstrings {

    public final String purpose;
    public final String group;
    public final String name;
    public final String line1;
    public final String line2;

    public TLEstrings(String purpose, String group, String name, String line1, String line2) {
        this.purpose = purpose;
        this.group = group;
        this.name = name;
        this.line1 = line1;
        this.line2 = line2;
    }

    /** the name line as downloaded, untrimmed */
    @Override
    public String toString() {
        return name;
    }
}
