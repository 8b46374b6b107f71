package telderel.structure;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * The picked satellites, kept by purpose, then group, then pick, each in the order added. Every
 * group also holds the key of its element file.
 */
public class SatelliteTree<T extends TLEstrings> {

    private static class Group<T> {

        final String filename;
        final ArrayList<T> leaves = new ArrayList<T>();

        Group(String filename) {
            this.filename = filename;
        }
    }

    private final LinkedHashMap<String, LinkedHashMap<String, Group<T>>> purposes = new LinkedHashMap<String, LinkedHashMap<String, Group<T>>>();

    /** drops a trailing " (n)" count from a list label, so "Weather (2)" gives "Weather" */
    public static String trimBraces(String label) {
        return label.replaceFirst(" \\(\\d+\\)$", "");
    }

    public void addPurpose(String purpose) {
        purposes.put(purpose, new LinkedHashMap<String, Group<T>>());
    }

    public ArrayList<String> getPurposes() {
        return new ArrayList<String>(purposes.keySet());
    }

    public void addGroup(String purpose, String group, String filename) {
        purposes.get(purpose).put(group, new Group<T>(filename));
    }

    public ArrayList<String> getGroups(String purpose) {
        return new ArrayList<String>(purposes.get(purpose).keySet());
    }

    private Group<T> group(String purpose, String group) {
        LinkedHashMap<String, Group<T>> groups = purposes.get(purpose);
        return groups == null ? null : groups.get(group);
    }

    /** the key of the group's element file, "" for a purpose and group never added */
    public String getFilenameFromGroup(String purpose, String group) {
        Group<T> g = group(purpose, group);
        return g == null ? "" : g.filename;
    }

    /** picks the element, unless one of that name is picked in the group already */
    public void addLeave(String purpose, String group, T element) {
        ArrayList<T> leaves = group(purpose, group).leaves;
        for (T leave : leaves) {
            if (leave.toString().trim().equals(element.toString().trim())) {
                return;
            }
        }
        leaves.add(element);
    }

    public ArrayList<T> getLeaves(String purpose, String group) {
        return group(purpose, group).leaves;
    }

    /** drops the pick whose trimmed name is the name given */
    public void removeLeave(String purpose, String group, String name) {
        Group<T> g = group(purpose, group);
        if (g == null) {
            return;
        }
        for (T leave : g.leaves) {
            if (leave.toString().trim().equals(name)) {
                g.leaves.remove(leave);
                return;
            }
        }
    }

    public int getNoOfSelectedElements() {
        int count = 0;
        for (String purpose : purposes.keySet()) {
            count += getNoOfSelectedElementsInPurpose(purpose);
        }
        return count;
    }

    public int getNoOfSelectedElementsInPurpose(String purpose) {
        int count = 0;
        for (Group<T> g : purposes.get(purpose).values()) {
            count += g.leaves.size();
        }
        return count;
    }

    public int getNoOfSelectedElementsOfGroup(String purpose, String group) {
        return group(purpose, group).leaves.size();
    }

    /** "purpose/group/name" for every pick */
    public ArrayList<String> getAllLeaveNames() {
        ArrayList<String> names = new ArrayList<String>();
        for (String purpose : purposes.keySet()) {
            for (String group : purposes.get(purpose).keySet()) {
                for (T leave : getLeaves(purpose, group)) {
                    names.add(purpose + "/" + group + "/" + leave);
                }
            }
        }
        return names;
    }

    /** drops every pick; the purposes and groups stay */
    public void clear() {
        for (LinkedHashMap<String, Group<T>> groups : purposes.values()) {
            for (Group<T> g : groups.values()) {
                g.leaves.clear();
            }
        }
    }

    /** the picks' element sets, three lines each */
    public String toFile() {
        StringBuilder text = new StringBuilder();
        for (LinkedHashMap<String, Group<T>> groups : purposes.values()) {
            for (Group<T> g : groups.values()) {
                for (T leave : g.leaves) {
                    text.append(leave.name).append('\n').append(leave.line1).append('\n').append(leave.line2).append('\n');
                }
            }
        }
        return text.toString();
    }
}
