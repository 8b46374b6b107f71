/*
 * Tests SatelliteTree on its own, with no GUI or network. A fixed tree of two purposes and three
 * groups, including a group name that occurs under both purposes, is filled through sat, whose
 * names carry three trailing spaces so that trimmed and untrimmed comparisons give different
 * results.
 */
package telderel.structure;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

public class SatelliteTreeTest {

    /**
     * The element lines "1 name" and "2 name" let toFile's output be checked line by line.
     */
    private static TLEstrings sat(String name) {
        return new TLEstrings("Weather", "NOAA", name + "   ", "1 " + name, "2 " + name);
    }

    private static SatelliteTree<TLEstrings> tree() {
        SatelliteTree<TLEstrings> tree = new SatelliteTree<TLEstrings>();
        tree.addPurpose("Weather");
        tree.addPurpose("Miscellaneous");
        tree.addGroup("Weather", "NOAA", "noaa");
        tree.addGroup("Weather", "Other", "other-comm");
        tree.addGroup("Miscellaneous", "Other", "other");
        return tree;
    }

    @Test
    public void trimBracesDropsOnlyATrailingCount() {
        assertEquals("Weather", SatelliteTree.trimBraces("Weather (2)"));
        assertEquals("Weather", SatelliteTree.trimBraces("Weather"));
        // A parenthesised part that does not end the label, or that holds more than digits, is
        // kept.
        assertEquals("GPS (PRN 13)", SatelliteTree.trimBraces("GPS (PRN 13)"));
    }

    @Test
    public void groupKeysAreKeptPerPurpose() {
        SatelliteTree<TLEstrings> tree = tree();
        assertEquals("other-comm", tree.getFilenameFromGroup("Weather", "Other"));
        assertEquals("other", tree.getFilenameFromGroup("Miscellaneous", "Other"));
        // A group or purpose never added gives "" rather than null or an exception.
        assertEquals("", tree.getFilenameFromGroup("Miscellaneous", "NOAA"));
        assertEquals("", tree.getFilenameFromGroup("Scientific", "NOAA"));
    }

    @Test
    public void picksAreCountedOnceAndRemovedByTrimmedName() {
        SatelliteTree<TLEstrings> tree = tree();
        tree.addLeave("Weather", "NOAA", sat("NOAA 19"));
        tree.addLeave("Weather", "NOAA", sat("NOAA 15"));
        // A repeat of a trimmed name in the same group is skipped, but the same name in another
        // group counts, so Weather has 2 and the total is 3.
        tree.addLeave("Weather", "NOAA", sat("NOAA 19"));
        tree.addLeave("Miscellaneous", "Other", sat("NOAA 19"));
        assertEquals(3, tree.getNoOfSelectedElements());
        assertEquals(2, tree.getNoOfSelectedElementsInPurpose("Weather"));
        assertEquals(Arrays.asList("Weather/NOAA/NOAA 19   ", "Weather/NOAA/NOAA 15   ", "Miscellaneous/Other/NOAA 19   "),
                tree.getAllLeaveNames());

        // A name that is only a prefix, or a group or purpose never added, removes nothing;
        // matching is against the trimmed name.
        tree.removeLeave("Weather", "NOAA", "NOAA 1");
        tree.removeLeave("Weather", "GOES", "NOAA 19");
        tree.removeLeave("Scientific", "NOAA", "NOAA 19");
        assertEquals(3, tree.getNoOfSelectedElements());
        tree.removeLeave("Weather", "NOAA", "NOAA 19");
        assertEquals(Arrays.asList("Weather/NOAA/NOAA 15   ", "Miscellaneous/Other/NOAA 19   "), tree.getAllLeaveNames());
        // toFile follows purpose, group and pick order and writes the name line untrimmed.
        assertEquals("NOAA 15   \n1 NOAA 15\n2 NOAA 15\nNOAA 19   \n1 NOAA 19\n2 NOAA 19\n", tree.toFile());
    }

    @Test
    public void clearKeepsPurposesAndGroups() {
        SatelliteTree<TLEstrings> tree = tree();
        tree.addLeave("Weather", "NOAA", sat("NOAA 19"));
        // clear empties only the picks, so counts become 0 while the purposes and groups keep
        // their insertion order.
        tree.clear();
        assertEquals(0, tree.getNoOfSelectedElementsOfGroup("Weather", "NOAA"));
        assertEquals(Arrays.asList("Weather", "Miscellaneous"), tree.getPurposes());
        assertEquals(Arrays.asList("NOAA", "Other"), tree.getGroups("Weather"));
        assertEquals("", tree.toFile());
    }
}
