/*
 * Exercises PanelSatellites through its components as a user would. A local HTTP server, started
 * once as a child JVM from stubs/celestrak/CelestrakStandIn.java, serves the element files, and
 * the JVM's HTTP proxy properties route the panel's downloads to it. Each test gets a fresh panel
 * and OS3config, the helpers reach the three lists by component index and the buttons by label,
 * and click imitates a mouse release. The assertions cover count labels, stored names, the Show
 * Selected mode, the written TLE file and how failed downloads and bad lines are reported.
 */
package telderel.gui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.ListModel;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import telderel.configuration.OS3config;

/** Drives the panel as a user does, against the Celestrak stand-in of stubs/celestrak. */
public class PanelSatellitesTest {

    /**
     * These are the untrimmed names the config stores, with the trailing spaces of the downloaded
     * name lines, so equality checks on config.selectedSatellites must use them as written.
     */
    private static final String NOAA15 = "Weather/NOAA/NOAA 15                 ";
    private static final String NOAA19 = "Weather/NOAA/NOAA 19                 ";
    private static final String SES5 = "Positioning/WAAS-EGNOS-MSAS/SES-5 (PRN 136)         ";

    private static Process standIn;
    private static Path folder;

    private PanelSatellites panel;
    private OS3config config;

    /** starts the stand-in as the README does, on a free port, serving its elements and a malformed goes.txt */
    @BeforeClass
    public static void startStandIn() throws Exception {
        // The served folder is a temporary copy, so writing the extra goes.txt leaves the
        // checked-in elements untouched.
        folder = Files.createTempDirectory("elements");
        for (File file : new File("stubs/celestrak/elements").listFiles()) {
            Files.copy(file.toPath(), folder.resolve(file.getName()));
        }
        Files.write(folder.resolve("goes.txt"), Arrays.asList("GOES 18", "X 90100U", "2 90100"));
        int port;
        // Binding port 0 gets a free port from the OS, and the socket is closed again so the child
        // JVM can bind that port.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        // The child runs the server's single source file with the java launcher of the JVM running
        // the tests.
        standIn = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
                "stubs/celestrak/CelestrakStandIn.java", String.valueOf(port), folder.toString()).start();
        // Polls up to 301 times, 100 ms apart (about 30 s), until a connection succeeds, then
        // rethrows the last failure.
        for (int i = 0; ; i++) {
            try (Socket socket = new Socket("localhost", port)) {
                break;
            } catch (Exception notYet) {
                if (i == 300) {
                    throw notYet;
                }
                Thread.sleep(100);
            }
        }
        // These are system-wide properties, so every later HTTP connection in this JVM, including
        // all of the panel's downloads, goes to the local server.
        System.setProperty("http.proxyHost", "localhost");
        System.setProperty("http.proxyPort", String.valueOf(port));
    }

    @AfterClass
    public static void stopStandIn() {
        standIn.destroy();
    }

    @Before
    public void newPanel() {
        // Each test gets a new panel and config, so picks and count labels from one test never
        // carry into the next.
        panel = new PanelSatellites();
        config = new OS3config();
        panel.setConfig(config);
    }

    /**
     * Index 0 is the purpose list, 1 the group list and 2 the satellite list, each wrapped in a
     * JScrollPane.
     */
    private JList list(int index) {
        return (JList) ((JScrollPane) panel.getComponent(index)).getViewport().getView();
    }

    private JButton button(String text) {
        for (Component c : panel.getComponents()) {
            if (c instanceof JButton && ((JButton) c).getText().equals(text)) {
                return (JButton) c;
            }
        }
        throw new AssertionError("no " + text);
    }

    private static List<String> rows(JList list) {
        ArrayList<String> rows = new ArrayList<String>();
        ListModel model = list.getModel();
        for (int i = 0; i < model.getSize(); i++) {
            // Rows are trimmed because satellite names keep the trailing spaces of their name
            // lines.
            rows.add(((String) model.getElementAt(i)).trim());
        }
        return rows;
    }

    /**
     * Sets the selection and then calls every mouse listener's mouseReleased directly, since no
     * real click happens in a test.
     */
    private static void click(JList list, int... rows) {
        list.setSelectedIndices(rows);
        MouseEvent release = new MouseEvent(list, MouseEvent.MOUSE_RELEASED, 0, 0, 0, 0, 1, false);
        for (MouseListener listener : list.getMouseListeners()) {
            listener.mouseReleased(release);
        }
    }

    /** picks rows of a purpose's group with Add to Selection */
    private void pick(int purpose, int group, int... satellites) {
        click(list(0), purpose);
        click(list(1), group);
        // The satellite selection is set without a release event, and only the Add to Selection
        // click acts on it.
        list(2).setSelectedIndices(satellites);
        button("Add to Selection").doClick();
    }

    @Test
    public void choosingAGroupListsItsSatellitesAndHighlightsThePicks() {
        click(list(0), 0);
        click(list(1), 1);
        // Choosing Weather and then its second group lists these three satellites, and index 2
        // (NOAA 19) is then picked.
        assertEquals(Arrays.asList("NOAA 15", "NOAA 18", "NOAA 19"), rows(list(2)));
        list(2).setSelectedIndex(2);
        button("Add to Selection").doClick();
        // After moving to another group and back, the earlier pick is highlighted again at index
        // 2.
        click(list(1), 0);
        assertEquals(4, rows(list(2)).size());
        click(list(1), 1);
        assertArrayEquals(new int[]{2}, list(2).getSelectedIndices());
    }

    @Test
    public void addCountsThePicksAndStoresThem() {
        pick(0, 1, 0, 2);
        // Once picks exist, labels gain a " (n)" count, so two NOAA picks give both "Weather (2)"
        // and "NOAA (2)".
        assertEquals("Weather (2)", rows(list(0)).get(0));
        assertEquals("NOAA (2)", rows(list(1)).get(1));
        assertEquals(Arrays.asList(NOAA15, NOAA19), config.selectedSatellites);
        assertTrue(panel.isConfigurationValid());
        assertEquals(2, panel.getNoOfSatellites());
    }

    @Test
    public void addWithoutPurposeOrGroupAddsNothing() {
        // The first click comes with nothing chosen and the second with a purpose but no group,
        // and neither adds anything.
        button("Add to Selection").doClick();
        click(list(0), 0);
        button("Add to Selection").doClick();
        assertEquals(0, panel.getNoOfSatellites());
    }

    @Test
    public void showSelectedListsEveryPick() {
        pick(0, 1, 0);
        pick(2, 0, 1);
        button("Show Selected").doClick();
        // Show Selected lists every pick as trimmed "purpose/group/name", disables Add and enables
        // Remove, and a later group click neither restores the purpose selection nor changes the
        // list.
        assertEquals(Arrays.asList(NOAA15.trim(), "Positioning/GPS Operational/GPS BIIF-1  (PRN 25)"), rows(list(2)));
        assertFalse(button("Add to Selection").isEnabled());
        assertTrue(button("Remove from Selection").isEnabled());
        click(list(1), 0);
        assertEquals(-1, list(0).getSelectedIndex());
        assertEquals(2, rows(list(2)).size());
    }

    @Test
    public void removeDropsThePick() {
        pick(0, 1, 0, 2);
        pick(2, 3, 1);
        button("Show Selected").doClick();
        // In Show Selected order, rows 0 and 2 are NOAA 15 and the Positioning pick, which leaves
        // only NOAA 19.
        list(2).setSelectedIndices(new int[]{0, 2});
        button("Remove from Selection").doClick();
        assertEquals(Arrays.asList(NOAA19.trim()), rows(list(2)));
        // A purpose whose picks all go loses its count, so "Positioning (1)" becomes plain
        // "Positioning".
        assertEquals(Arrays.asList("Weather (1)", "Communication", "Positioning"), rows(list(0)).subList(0, 3));
        assertEquals(Arrays.asList(NOAA19), config.selectedSatellites);
    }

    @Test
    public void getFileWritesThreeLinesAPick() throws Exception {
        pick(0, 1, 0, 2);
        Path out = Files.createTempDirectory("out");
        // getFile writes into an existing "simulations" folder, so the test creates it first, just
        // as Main does before calling.
        Files.createDirectory(out.resolve("simulations"));
        panel.getFile(out.toString());
        List<String> lines = Files.readAllLines(out.resolve("simulations").resolve("TLEdata.txt"));
        assertEquals(6, lines.size());
        assertEquals("NOAA 19", lines.get(3).trim());
        assertTrue(lines.get(4).startsWith("1 ") && lines.get(5).startsWith("2 "));
    }

    @Test
    public void setConfigRestoresStoredPicks() {
        OS3config stored = new OS3config();
        // The names are given out of list order and untrimmed, and the assertions show that the
        // stored order survives restoring and that counts are rebuilt per purpose.
        stored.selectedSatellites.addAll(Arrays.asList(NOAA19, NOAA15, SES5));
        panel = new PanelSatellites();
        panel.setConfig(stored);
        assertEquals(3, panel.getNoOfSatellites());
        assertEquals(Arrays.asList(NOAA19, NOAA15, SES5), panel.getSatelliteNames());
        assertEquals(Arrays.asList("Weather (2)", "Communication", "Positioning (1)"), rows(list(0)).subList(0, 3));
    }

    @Test
    public void resetDropsEveryPick() {
        pick(0, 1, 0);
        panel.resetSelectionOfSatellites();
        assertEquals(0, panel.getNoOfSatellites());
        assertFalse(panel.isConfigurationValid());
        assertTrue(config.selectedSatellites.isEmpty());
        // A reset also clears the config's list and the count labels.
        assertEquals("Weather", rows(list(0)).get(0));
    }

    @Test
    public void aFailedDownloadIsReportedAndListsNothing() throws Exception {
        click(list(0), 0);
        click(list(1), 0);
        String port = System.getProperty("http.proxyPort");
        PrintStream out = System.out;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        System.setOut(new PrintStream(captured, true));
        // The port is bound and then closed, so the proxy points at a port nobody listens on and
        // the next group click's download is refused.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
            closed.close();
            click(list(1), 1);
        } finally {
            System.setOut(out);
            // The port is restored in finally, so later tests reach the server again even if this
            // one fails.
            System.setProperty("http.proxyPort", port);
        }
        // The failure is reported on System.out as this fixed text, and the satellite list stays
        // empty.
        assertEquals("Oops - an IOException happened.\n", captured.toString());
        assertTrue(rows(list(2)).isEmpty());
    }

    @Test
    public void aMalformedElementLineIsReportedAndTheSatelliteKept() {
        PrintStream err = System.err;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        System.setErr(new PrintStream(captured, true));
        try {
            click(list(0), 0);
            // This group's list comes from the goes.txt written at startup, whose first element
            // line is malformed; the error goes to System.err, but the satellite still appears
            // under its name line.
            click(list(1), 2);
        } finally {
            System.setErr(err);
        }
        assertEquals("Error in TLE file line 2!\n", captured.toString());
        assertEquals(Arrays.asList("GOES 18"), rows(list(2)));
    }
}
