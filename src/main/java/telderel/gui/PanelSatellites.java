/*
 * Lets the user pick satellites in three steps (purpose, then group, then individual satellites)
 * and keeps the picks in a SatelliteTree of TLEstrings. Choosing a group downloads that group's
 * element sets over HTTP into TLEelements, lists them and highlights the ones already picked; the
 * add button copies the highlighted entries into the tree. After every change, the purpose and
 * group labels are rebuilt with " (n)" counts and os3config.selectedSatellites is overwritten with
 * the tree's leaf names. setConfig rebuilds the tree from stored names, and getFile writes the
 * tree to a text file.
 */
package telderel.gui;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Scanner;

import javax.swing.AbstractListModel;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

import telderel.configuration.OS3config;
import telderel.structure.SatelliteTree;
import telderel.structure.TLEstrings;

/** Satellite selection panel */
public class PanelSatellites extends JPanel {

    /**
     * Assigned only in setConfig, yet the add, remove and reset paths write to it, so setConfig
     * must run before any of those actions.
     */
    private OS3config os3config;

    /**
     * Holds every pick across all purposes and groups, keyed by purpose, then group, then leaf. It
     * is the one source for the label counts, the written file and os3config.selectedSatellites.
     */
    private SatelliteTree<TLEstrings> TLEelementsTree;
    // only contains the satellite details of the currently loaded group
    private ArrayList<TLEstrings> TLEelements;

    private JButton jButton_AddToFile;
    private JButton jButton_RemoveFromFile;
    private JButton jButton_showSelected;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JList jList_SatGroup;
    private JList jList_SatNames;//particular satellites of chosen group
    private JList jList_SatPurpose;
    private JScrollPane jScrollPane1;
    private JScrollPane jScrollPane2;
    private JScrollPane jScrollPane3;

    /** Creates new form */
    public PanelSatellites() {
        // Must come first, because every statement below uses the lists and buttons it creates.
        initComponents();

        //starting so that one cant remove anything
        jButton_RemoveFromFile.setEnabled(false);
        //loads internal groups trees
        TLEelementsTree = new SatelliteTree<TLEstrings>();
        // The purpose list model is filled from the tree just below, so only purposes added here
        // appear in the first list.
        TLEelementsTree.addPurpose("Weather");
        TLEelementsTree.addPurpose("Communication");
        TLEelementsTree.addPurpose("Positioning");
        TLEelementsTree.addPurpose("Scientific");
        TLEelementsTree.addPurpose("Miscellaneous");

        //update graphical lists from trees 
        DefaultListModel model = new DefaultListModel();
        for (String item : TLEelementsTree.getPurposes()) {
            model.addElement(item);
        }
        jList_SatPurpose.setModel(model);


        //loads internal values for purpose and group orbit files
        TLEelementsTree.addGroup("Weather", "Weather", "weather");
        // Each call registers a group under an existing purpose with a display label and a short
        // key. loadSatellitesIntoSelection asks getFilenameFromGroup for a purpose/group pair and
        // builds the download address from the result; an empty result skips the download.
        TLEelementsTree.addGroup("Weather", "NOAA", "noaa");
        TLEelementsTree.addGroup("Weather", "GOES", "goes");
        TLEelementsTree.addGroup("Weather", "Earth Ressources", "resource");
        TLEelementsTree.addGroup("Weather", "SARSAT", "sarsat");
        TLEelementsTree.addGroup("Weather", "Disaster Monitoring", "dmc");
        TLEelementsTree.addGroup("Weather", "TDRSS", "tdrss");
        TLEelementsTree.addGroup("Communication", "Geostationary", "geo");
        TLEelementsTree.addGroup("Communication", "Intelsat", "intelsat");
        TLEelementsTree.addGroup("Communication", "Gorizont", "gorizont");
        TLEelementsTree.addGroup("Communication", "Raduga", "raduga");
        TLEelementsTree.addGroup("Communication", "Molniya", "molniya");
        TLEelementsTree.addGroup("Communication", "Iridium", "iridium");
        TLEelementsTree.addGroup("Communication", "Orbcomm", "orbcomm");
        TLEelementsTree.addGroup("Communication", "Globalstar", "globalstar");
        TLEelementsTree.addGroup("Communication", "Amateur Radio", "amateur");
        TLEelementsTree.addGroup("Communication", "Experimental", "x-comm");
        TLEelementsTree.addGroup("Communication", "Other", "other-comm");
        TLEelementsTree.addGroup("Positioning", "GPS Operational", "gps-ops");
        TLEelementsTree.addGroup("Positioning", "Glonass Operational", "glo-ops");
        TLEelementsTree.addGroup("Positioning", "Galileo", "galileo");
        TLEelementsTree.addGroup("Positioning", "WAAS-EGNOS-MSAS", "sbas");
        TLEelementsTree.addGroup("Positioning", "NNSS", "nnss");
        TLEelementsTree.addGroup("Positioning", "Russian LEO Navigation", "musson");
        TLEelementsTree.addGroup("Scientific", "Space & Earth Science", "science");
        TLEelementsTree.addGroup("Scientific", "Geodetic", "geodetic");
        TLEelementsTree.addGroup("Scientific", "Engineering", "engineering");
        TLEelementsTree.addGroup("Scientific", "Education", "education");
        TLEelementsTree.addGroup("Miscellaneous", "Miscellaneous Military", "military");
        TLEelementsTree.addGroup("Miscellaneous", "Radar Calibration", "radar");
        TLEelementsTree.addGroup("Miscellaneous", "CubeSats", "cubesat");
        TLEelementsTree.addGroup("Miscellaneous", "Other", "other");
    }

    /** returns the number of satellites chosen */
    public int getNoOfSatellites() {
        // Counts picks across every purpose and group, not just the group on screen.
        return TLEelementsTree.getNoOfSelectedElements();
    }

    /** reports if the configuration meets requirements */
    public boolean isConfigurationValid() {
        // The configuration is valid exactly when at least one satellite is picked; an empty tree
        // gives false.
        return TLEelementsTree.getNoOfSelectedElements() > 0;
    }

    /** this is used to generate the file from the configuration */
    public void getFile(String filePath) {
        try {
            // Writes to <filePath>/simulations/TLEdata.txt and replaces any existing file; the
            // simulations directory must already exist, because FileOutputStream does not create
            // directories.
            FileOutputStream out = new FileOutputStream(filePath + File.separator + "simulations" + File.separator + "TLEdata.txt");
            PrintStream p = new PrintStream(out);
            p.print(TLEelementsTree.toFile());
            p.close();
        } catch (Exception e) {
            // Any failure, including a missing directory, is only reported on stderr, so the
            // caller gets no signal that nothing was written.
            System.err.println("Error writing to file");
        }
    }

    /** resets satellite selection */
    public void resetSelectionOfSatellites() {
        // Clearing the tree first makes updateIndexInList drop all " (n)" counts, and the config
        // then receives an empty name list.
        TLEelementsTree.clear();
        updateIndexInList();
        os3config.selectedSatellites = getSatelliteNames();
    }

    /** update the lists with the currently selected satellites so that its clear to the user what is going on */
    private void updateIndexInList() {
        // Read before setModel, because replacing the model discards the list's selection; the
        // saved index is still needed below to rebuild the group list.
        int selectedIndexPurpose = jList_SatPurpose.getSelectedIndex();

        DefaultListModel modelPurpose = new DefaultListModel();
        for (String item : TLEelementsTree.getPurposes()) {
            // A purpose with picks gets its count appended, so "Weather" with two picked
            // satellites is shown as "Weather (2)".
            if (TLEelementsTree.getNoOfSelectedElementsInPurpose(item) > 0) {
                item = item + " (" + TLEelementsTree.getNoOfSelectedElementsInPurpose(item) + ")";
            }
            modelPurpose.addElement(item);
        }
        jList_SatPurpose.setModel(modelPurpose);


        // With no purpose selected, the group list keeps its current model, such as the
        // placeholder entry.
        if (selectedIndexPurpose != -1) {
            // Labels may carry a " (n)" suffix, so they pass through trimBraces before being used
            // as tree keys.
            String purpose = SatelliteTree.trimBraces((String) jList_SatPurpose.getModel().getElementAt(selectedIndexPurpose));
            DefaultListModel modelGroup = new DefaultListModel();
            for (String item : TLEelementsTree.getGroups(purpose)) {
                if (TLEelementsTree.getNoOfSelectedElementsOfGroup(purpose, item) > 0) {
                    item = item + " (" + TLEelementsTree.getNoOfSelectedElementsOfGroup(purpose, item) + ")";
                }
                modelGroup.addElement(item);
            }
            jList_SatGroup.setModel(modelGroup);
        }
    }

    /** stores chosen satellites from Selector (SatName) */
    private void saveSelectedSattelites() {
        // Requires a selected purpose and group; with either index at -1 nothing is added.
        int[] indicies = jList_SatNames.getSelectedIndices();
        int purposeIndex = jList_SatPurpose.getSelectedIndex();
        int groupIndex = jList_SatGroup.getSelectedIndex();
        if (purposeIndex == -1 || groupIndex == -1) {
            return;
        }
        String purpose = SatelliteTree.trimBraces((String) jList_SatPurpose.getModel().getElementAt(purposeIndex));
        String group = SatelliteTree.trimBraces((String) jList_SatGroup.getModel().getElementAt(groupIndex));
        for (int i = 0; i < indicies.length; i++) {
            // Row i of jList_SatNames is TLEelements.get(i) only because changeSatelliteGroup
            // built that model from TLEelements in order. In review mode the list shows tree
            // leaves instead, which is why the add button is disabled there.
            TLEelementsTree.addLeave(purpose, group, TLEelements.get(indicies[i]));
        }
    }

    private void initComponents() {

        jScrollPane1 = new JScrollPane();
        jList_SatPurpose = new JList();
        jScrollPane2 = new JScrollPane();
        jList_SatGroup = new JList();
        jScrollPane3 = new JScrollPane();
        jList_SatNames = new JList();
        jButton_AddToFile = new JButton();
        jButton_RemoveFromFile = new JButton();
        jButton_showSelected = new JButton();
        jLabel1 = new JLabel();
        jLabel2 = new JLabel();
        jLabel3 = new JLabel();

        GridBagLayout layout = new GridBagLayout();
        // The alternating widths and heights put 4-pixel empty tracks at odd columns and rows, so
        // components sit only at even grid positions with gaps between them.
        layout.columnWidths = new int[]{0, 4, 0, 4, 0, 4, 0, 4, 0, 4, 0};
        layout.rowHeights = new int[]{0, 4, 0, 4, 0, 4, 0, 4, 0};
        setLayout(layout);

        jList_SatPurpose.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        // Single selection means getSelectedIndex identifies the one purpose every handler works
        // with.
        jList_SatPurpose.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        jList_SatPurpose.addMouseListener(new MouseAdapter() {

            public void mouseReleased(MouseEvent evt) {
                changeSatellitePurpose(evt);
            }
        });
        jScrollPane1.setViewportView(jList_SatPurpose);

        // Purpose list at column 0, row 2, under the "Purpose" label in row 0; the weights share
        // spare space with the group list.
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 0.5;
        gridBagConstraints.weighty = 0.5;
        add(jScrollPane1, gridBagConstraints);

        jList_SatGroup.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        // A placeholder entry that is shown until a purpose is clicked; showSelected puts it back
        // when it clears the purpose selection.
        jList_SatGroup.setModel(new AbstractListModel() {

            String[] strings = {"< choose Satellite Class >"};

            public int getSize() {
                return strings.length;
            }

            public Object getElementAt(int i) {
                return strings[i];
            }
        });
        jList_SatGroup.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        jList_SatGroup.addMouseListener(new MouseAdapter() {

            public void mouseReleased(MouseEvent evt) {
                changeSatelliteGroup(evt);
            }
        });
        jScrollPane2.setViewportView(jList_SatGroup);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        // A span of 3 covers columns 2 to 4, so the group list lines up over the Remove and Show
        // Selected buttons.
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 0.5;
        gridBagConstraints.weighty = 0.5;
        add(jScrollPane2, gridBagConstraints);

        jList_SatNames.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        jScrollPane3.setViewportView(jList_SatNames);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        // A span of 5 covers columns 0 to 4, giving the satellite list the full width; weightx 1.0
        // takes all extra horizontal space.
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 0.5;
        add(jScrollPane3, gridBagConstraints);

        jButton_AddToFile.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        jButton_AddToFile.setText("Add to Selection");
        jButton_AddToFile.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                jButton_AddToFileActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        // The buttons share row 8, one under each even column.
        gridBagConstraints.gridy = 8;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        add(jButton_AddToFile, gridBagConstraints);

        jButton_RemoveFromFile.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        jButton_RemoveFromFile.setText("Remove from Selection");
        jButton_RemoveFromFile.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                jButton_RemoveFromFileActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        add(jButton_RemoveFromFile, gridBagConstraints);

        jButton_showSelected.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        jButton_showSelected.setText("Show Selected");
        jButton_showSelected.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                jButton_showSelectedActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        add(jButton_showSelected, gridBagConstraints);

        jLabel1.setText("Purpose");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        add(jLabel1, gridBagConstraints);

        jLabel2.setText("Group");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 3;
        add(jLabel2, gridBagConstraints);

        jLabel3.setText("Satellite");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 5;
        add(jLabel3, gridBagConstraints);

    }

    private void changeSatellitePurpose(MouseEvent evt) {
        // Clicking a purpose leaves review mode: adding is enabled again and removing is disabled
        // until Show Selected is pressed.
        if (!jButton_AddToFile.isEnabled()) {
            jButton_AddToFile.setEnabled(true);
            jButton_RemoveFromFile.setEnabled(false);
        }

        DefaultListModel model = new DefaultListModel();
        int purposeIndex = jList_SatPurpose.getSelectedIndex();
        // The group list is rebuilt with counts for the chosen purpose only; the satellite list
        // keeps its old content until a group is clicked.
        String purpose = SatelliteTree.trimBraces((String) jList_SatPurpose.getModel().getElementAt(purposeIndex));
        for (String item : TLEelementsTree.getGroups(purpose)) {
            if (TLEelementsTree.getNoOfSelectedElementsOfGroup(purpose, item) > 0) {
                item = item + " (" + TLEelementsTree.getNoOfSelectedElementsOfGroup(purpose, item) + ")";
            }
            model.addElement(item);
        }
        jList_SatGroup.setModel(model);
    }

    private void changeSatelliteGroup(MouseEvent evt) {
        if (!jButton_AddToFile.isEnabled()) {
            jButton_AddToFile.setEnabled(true);
            jButton_RemoveFromFile.setEnabled(false);
        }
        // Runs only when both a group and a purpose are selected, so clicking the placeholder with
        // no purpose selected does nothing beyond the button switch.
        if (jList_SatGroup.getSelectedIndex() != -1 && jList_SatPurpose.getSelectedIndex() != -1) {
            int purposeIndex = jList_SatPurpose.getSelectedIndex();
            int groupIndex = jList_SatGroup.getSelectedIndex();
            String purpose = SatelliteTree.trimBraces((String) jList_SatPurpose.getModel().getElementAt(purposeIndex));
            String group = SatelliteTree.trimBraces((String) jList_SatGroup.getModel().getElementAt(groupIndex));
            // Replaces TLEelements with the freshly downloaded group, which the list model below
            // and saveSelectedSattelites both index into.
            loadSatellitesIntoSelection(purpose, group);
            DefaultListModel model = new DefaultListModel();
            for (int i = 0; i < TLEelements.size(); i++) {
                model.addElement(TLEelements.get(i).toString());
            }
            jList_SatNames.setModel(model);
            // Marks the satellites already in the tree for this group by matching display strings;
            // lastIndexOf finds the last row with an equal string.
            ArrayList<Integer> indiciesArray = new ArrayList();
            ArrayList<TLEstrings> outputTLEelements = TLEelementsTree.getLeaves(purpose, group);
            for (TLEstrings item : outputTLEelements) {
                indiciesArray.add(model.lastIndexOf(item.toString()));
            }
            int[] indicies = new int[indiciesArray.size()];
            for (int i = 0; i < indiciesArray.size(); i++) {
                indicies[i] = indiciesArray.get(i);
            }
            // Pre-selecting them means pressing Add again re-adds the same satellites together
            // with any newly highlighted ones.
            jList_SatNames.setSelectedIndices(indicies);
        }
    }

    private void jButton_RemoveFromFileActionPerformed(ActionEvent evt) {
        for (int index : jList_SatNames.getSelectedIndices()) {
            String name = (String) jList_SatNames.getModel().getElementAt(index);

            // Entries in review mode are expected as "purpose/group/name". Because the split is at
            // the first two slashes, everything after the second slash, trimmed, is taken as the
            // satellite name.
            int firstTick = name.indexOf("/");
            int secondTick = name.indexOf("/", firstTick + 1);
            String purpose = name.substring(0, firstTick);
            String group = name.substring(firstTick + 1, secondTick);
            String satName = name.substring(secondTick + 1).trim(); 
            TLEelementsTree.removeLeave(purpose, group, satName);
        }
        // The list is rebuilt from the remaining leaves, because the removed rows' indices no
        // longer match the tree.
        DefaultListModel model = new DefaultListModel();
        for (String item : TLEelementsTree.getAllLeaveNames()) {
            model.addElement(item);
        }
        jList_SatNames.setModel(model);
        // Refreshes the counts and then overwrites the stored name list so it matches the reduced
        // tree.
        updateIndexInList();
        os3config.selectedSatellites = getSatelliteNames();
    }

    private void jButton_showSelectedActionPerformed(ActionEvent evt) {
        // Enters review mode: clearing both selections makes the list show only picks from all
        // groups, not one downloaded group.
        jList_SatPurpose.clearSelection();
        jList_SatGroup.clearSelection();

        DefaultListModel modelChoose = new DefaultListModel();
        modelChoose.addElement("< choose Satellite Class >");
        jList_SatGroup.setModel(modelChoose);

        // Adding stays disabled here, because saveSelectedSattelites would read these rows as
        // indices into TLEelements.
        jButton_AddToFile.setEnabled(false);
        jButton_RemoveFromFile.setEnabled(true);
        DefaultListModel model = new DefaultListModel();
        for (String item : TLEelementsTree.getAllLeaveNames()) {
            model.addElement(item);
        }
        jList_SatNames.setModel(model);
    }

    private void jButton_AddToFileActionPerformed(ActionEvent evt) {
        // Saved before updateIndexInList replaces the list models, which drops their selections.
        int selectedIndexPurpose = jList_SatPurpose.getSelectedIndex();
        int selectedIndexGroup = jList_SatGroup.getSelectedIndex();
        saveSelectedSattelites();
        updateIndexInList();
        os3config.selectedSatellites = getSatelliteNames();
        // Restores the purpose and group highlight so the user can keep adding from the same
        // group; the satellite list is left as it was.
        jList_SatPurpose.setSelectedIndex(selectedIndexPurpose);
        jList_SatGroup.setSelectedIndex(selectedIndexGroup);
    }

    public ArrayList<String> getSatelliteNames() {
        return TLEelementsTree.getAllLeaveNames();
    }

    private void loadSatellitesIntoSelection(String purpose, String group) {
        // A purpose/group pair with an empty key returns at once, leaving TLEelements with
        // whatever the previous load put there.
        if (TLEelementsTree.getFilenameFromGroup(purpose, group).equals("")) {
            return;
        }
        InputStream is = null;
        String s = "";
        try {
            String URLstr = "http://celestrak.com/NORAD/elements/" + TLEelementsTree.getFilenameFromGroup(purpose, group) + ".txt";
            URL u = new URL(URLstr);
            is = u.openStream();
            BufferedReader reader = new BufferedReader(new InputStreamReader(is));
            // A fresh list per call, so only the current group's element sets remain for index
            // lookups.
            TLEelements = new ArrayList();
            String str0 = "";
            String str1 = "";
            String str2 = "";
            int linecount = 0;
            while ((s = reader.readLine()) != null) {
                // Lines are taken in triples: remainder 0 is the name line, 1 the first element
                // line and 2 the second. For example, "ISS", "1 …", "2 …" become one TLEstrings
                // tagged with purpose and group.
                switch (linecount % 3) {
                    case 0:
                        str0 = s;
                        linecount++;
                        break;
                    case 1:
                        str1 = s;
                        if (s.length() > 0) {
                            // A first element line that does not start with '1' is only reported,
                            // using the 1-based line number, and is still kept.
                            if (s.charAt(0) != '1') {
                                System.err.print("Error in TLE file line " + (linecount + 1) + "!\n");
                            }
                        }
                        linecount++;
                        break;
                    case 2:
                        str2 = s;
                        if (s.length() > 0) {
                            if (s.charAt(0) != '2') {
                                System.err.print("Error in TLE file line " + (linecount + 1) + "!\n");
                            }
                        }
                        // A record is stored only when all three lines are non-empty; the strings
                        // are cleared afterwards so a later blank line cannot reuse old text.
                        if (!(str0.equals("") || str1.equals("") || str2.equals(""))) {
                            TLEstrings TLEelem = new TLEstrings(purpose, group, str0, str1, str2);
                            TLEelements.add(TLEelem);
                            str2 = "";
                            str1 = "";
                            str0 = "";
                            linecount++;
                        } else {
                            // incomplete record: the line counter stays, so the next line is read as the third line again
                            System.err.print("Error in TLE file line " + (linecount + 1) + "!\n");
                        }
                        break;
                    default:
                        // linecount counts up from zero, so the remainder is always 0, 1 or 2 and
                        // this branch is not reached.
                        System.err.print("Error in TLE file line " + (linecount + 1) + "!\n");
                }
            }
        } catch (MalformedURLException mue) {
            System.out.println("Ouch - a MalformedURLException happened.");
            // A bad address or any read error is reported and leaves the group without satellites,
            // returning to the panel.
            TLEelements = new ArrayList();
        } catch (IOException ioe) {
            System.out.println("Oops - an IOException happened.");
            TLEelements = new ArrayList();
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
            } catch (IOException ioe) {
                // just going to ignore this one
            }
        }

    }

    public void setConfig(OS3config config) {
        os3config = config;
        // Names are expected as "purpose/group/name". Consecutive names that share purpose and
        // group are collected into one batch, so each group is downloaded once per run of adjacent
        // entries.
        if (!os3config.selectedSatellites.isEmpty()) {
            String purpose = "";
            String group = "";
            ArrayList<String> satellites = new ArrayList<String>();
            Scanner scanner = new Scanner("");
            // Runs one step past the last index as a sentinel with an empty purpose and group,
            // which forces the final batch to be flushed. For example, two NOAA entries then one
            // Galileo entry give NOAA flushed at step 2 and Galileo at step 3.
            for (int item = 0; item <= os3config.selectedSatellites.size(); item++) {
                String nextGroup;
                String nextPurpose;
                if (item == os3config.selectedSatellites.size()) {
                    nextGroup = "";
                    nextPurpose = "";

                } else {
                    // With "/" as delimiter, the first two tokens are purpose and group, and the
                    // satellite name taken later is the rest after the second slash.
                    scanner = new Scanner(os3config.selectedSatellites.get(item));
                    scanner.useDelimiter("/");
                    nextPurpose = scanner.next();
                    nextGroup = scanner.next();
                }

                // Same purpose and group as the batch, so the name is only queued; on the first
                // step the empty purpose and group never match a real entry.
                if (purpose.equals(nextPurpose) && group.equals(nextGroup)) {
                    satellites.add(scanner.skip("/").nextLine());
                } else {
                    if (!satellites.isEmpty()) {
                        // Downloads the finished batch's group, then adds to the tree each
                        // downloaded element whose trimmed display string equals a queued name.
                        loadSatellitesIntoSelection(purpose, group);
                        for (int itemSat = 0; itemSat < satellites.size(); itemSat++) {
                            for (TLEstrings itemTLE : TLEelements) {
                                if (satellites.get(itemSat).trim().equals(itemTLE.toString().trim())) {
                                    TLEelementsTree.addLeave(purpose, group, itemTLE);
                                    break;
                                }
                            }

                        }
                    }
                    // On the sentinel step there is no next entry to start a batch from, so only
                    // the flush above happens.
                    if (item != os3config.selectedSatellites.size()) {
                        satellites = new ArrayList<String>();
                        purpose = nextPurpose;
                        group = nextGroup;
                        satellites.add(scanner.skip("/").nextLine());
                    }
                }
            }
        }
        // Runs even for an empty name list, so the purpose labels always reflect the tree once a
        // configuration is set.
        updateIndexInList();
    }
}
