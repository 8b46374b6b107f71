/*
 * Checks the MCC chooser in both directions: its boxes must open with the ticks held in an
 * OS3config, and Done must copy the ticks back into the config's MCCs array and hide the frame.
 * Buttons are found by their label among the content pane's components, so every component there
 * has to be an AbstractButton or the lookup's cast throws.
 */
package telderel.gui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.util.Arrays;

import javax.swing.AbstractButton;

import org.junit.Test;

import telderel.configuration.OS3config;

public class FrameMCCChooserTest {

    /**
     * A linear search by label that throws an AssertionError naming the missing label, so a
     * renamed button fails here rather than later as a NullPointerException.
     */
    private static AbstractButton button(FrameMCCChooser chooser, String text) {
        for (Component c : chooser.getContentPane().getComponents()) {
            if (((AbstractButton) c).getText().equals(text)) {
                return (AbstractButton) c;
            }
        }
        throw new AssertionError("no " + text);
    }

    @Test
    public void showsTheConfigAndDoneWritesTheTicksBack() {
        OS3config config = new OS3config();
        config.MCCs[0] = false;  // Algier
        config.MCCs[15] = false; // Beijing
        config.MCCs[43] = false; // Haiphong
        FrameMCCChooser chooser = new FrameMCCChooser(config);
        chooser.setVisible(true);
        assertFalse(button(chooser, "Algier").isSelected());
        assertFalse(button(chooser, "Beijing").isSelected());
        assertFalse(button(chooser, "Haiphong").isSelected());
        assertTrue(button(chooser, "Hong Kong").isSelected());

        button(chooser, "Algier").doClick();
        button(chooser, "Hong Kong").doClick();
        button(chooser, "Goose Bay").doClick();
        button(chooser, "Done").doClick();

        // After the clicks, Algier is ticked again and Hong Kong and Goose Bay are unticked, while
        // Beijing and Haiphong stay unticked from the start.
        boolean[] expected = new boolean[44];
        Arrays.fill(expected, true);
        expected[11] = false; // Goose Bay
        expected[15] = false;
        expected[16] = false; // Hong Kong
        expected[43] = false;
        assertArrayEquals(expected, config.MCCs);
        assertFalse(chooser.isVisible());
    }

    @Test
    public void doneWithoutConfigOnlyHides() {
        // Built with no config, so this passes as long as Done hides the frame without a config to
        // write into.
        FrameMCCChooser chooser = new FrameMCCChooser();
        chooser.setVisible(true);
        button(chooser, "Algier").doClick();
        button(chooser, "Done").doClick();
        assertFalse(chooser.isVisible());
    }
}
