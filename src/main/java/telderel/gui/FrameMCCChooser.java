/*
 * Shows a dialog with 44 check boxes, one per labelled MCC, and copies their ticks to and from the
 * boolean array MCCs of an OS3config. setConfig keeps a reference to the config and sets each box
 * from MCCs[0] through MCCs[43]. Pressing Done writes the boxes back into the same slots of that
 * same array and hides the dialog. setConfig and the Done handler walk the boxes in one fixed
 * order with a running counter, so that order ties a box to its slot, not its place on the grid.
 * Closing the window instead of pressing Done leaves the array as it was.
 */
package telderel.gui;

import telderel.configuration.OS3config;

/**
 *
 * Chooser for MCCs
 * 
 */
public class FrameMCCChooser extends javax.swing.JDialog {

    /**
     * Config whose MCCs array the boxes mirror. It stays null until setConfig runs, and while it
     * is null the Done handler writes nothing.
     */
    private OS3config os3config;
    private int number;
    

    /**
     * Creates new form FrameMCCChooser
     */
    public FrameMCCChooser() {
        // Builds the boxes, all ticked, with no config attached, so Done on this instance only
        // hides the dialog. The dialog stays hidden until a caller shows it.
        initComponents();
        this.setVisible(false);
    }

    public FrameMCCChooser(OS3config config) {
        initComponents();
        this.setVisible(false);
        // Must come after initComponents, because setConfig calls setSelected on the check box
        // fields, and those fields are null until initComponents assigns them.
        setConfig(config);
    }

    /**
     * Attaches config and replaces each box's default tick with its stored flag. Precondition:
     * config is not null and config.MCCs holds at least 44 booleans, indices 0 to 43. A shorter
     * array throws ArrayIndexOutOfBoundsException part way through, after the config reference and
     * the earlier boxes have already been changed. It can be called again to reload the boxes from
     * another config or from one that has changed.
     */
    public void setConfig(OS3config config) {
        // The reference is stored before any read, so Done later writes into this very object.
        // Anyone else holding the object sees the new flags in its MCCs array.
        this.os3config = config;
        // The post-increment hands out 0, 1, 2 and so on in statement order. This sequence must
        // stay identical, statement for statement, to the one in jButton_DoneActionPerformed, or a
        // box would be read from one slot and written to another.
        int count = 0;
        // Algier comes first, so it reads MCCs[0], although initComponents places it at column 3,
        // row 0.
        jCB_Algier.setSelected(config.MCCs[count++]);
        jCB_Ourgla.setSelected(config.MCCs[count++]);
        jCB_Parana.setSelected(config.MCCs[count++]);
        jCB_RioGrande.setSelected(config.MCCs[count++]);
        jCB_Albany.setSelected(config.MCCs[count++]);
        jCB_Bundaberg.setSelected(config.MCCs[count++]);
        jCB_Brasilia.setSelected(config.MCCs[count++]);
        jCB_Manaus.setSelected(config.MCCs[count++]);
        jCB_Recife.setSelected(config.MCCs[count++]);
        jCB_Churchill.setSelected(config.MCCs[count++]);
        jCB_Edmonton.setSelected(config.MCCs[count++]);
        jCB_GooseBay.setSelected(config.MCCs[count++]);
        jCB_EasterIsland.setSelected(config.MCCs[count++]);
        jCB_PuntaArenas.setSelected(config.MCCs[count++]);
        jCB_Santiago.setSelected(config.MCCs[count++]);
        // Fifteen statements come before this one, so Beijing reads MCCs[15]. The slot follows
        // this list, not the cell at column 1, row 1 where the box is shown.
        jCB_Beijing.setSelected(config.MCCs[count++]);
        jCB_HongKong.setSelected(config.MCCs[count++]);
        jCB_Toulouse.setSelected(config.MCCs[count++]);
        jCB_Bangalore.setSelected(config.MCCs[count++]);
        jCB_Lucknow.setSelected(config.MCCs[count++]);
        jCB_Jakarta.setSelected(config.MCCs[count++]);
        jCB_Bari.setSelected(config.MCCs[count++]);
        jCB_Keelung.setSelected(config.MCCs[count++]);
        jCB_Yokohama.setSelected(config.MCCs[count++]);
        jCB_Incheon.setSelected(config.MCCs[count++]);
        jCB_Wellington.setSelected(config.MCCs[count++]);
        // Abuja is the twenty-seventh statement, so it reads MCCs[26], even though it sits in the
        // top-left cell of the grid.
        jCB_Abuja.setSelected(config.MCCs[count++]);
        jCB_Tromsoe.setSelected(config.MCCs[count++]);
        jCB_Spitsbergen.setSelected(config.MCCs[count++]);
        jCB_Callao.setSelected(config.MCCs[count++]);
        jCB_Arkhengelsk.setSelected(config.MCCs[count++]);
        jCB_Nakhoda.setSelected(config.MCCs[count++]);
        jCB_Jeddah.setSelected(config.MCCs[count++]);
        jCB_Singapore.setSelected(config.MCCs[count++]);
        jCB_CapeTown.setSelected(config.MCCs[count++]);
        jCB_Maspalomas.setSelected(config.MCCs[count++]);
        jCB_Bangkok.setSelected(config.MCCs[count++]);
        jCB_Ankara.setSelected(config.MCCs[count++]);
        jCB_CombeMartin.setSelected(config.MCCs[count++]);
        jCB_Alaska.setSelected(config.MCCs[count++]);
        jCB_Florida.setSelected(config.MCCs[count++]);
        jCB_Guam.setSelected(config.MCCs[count++]);
        jCB_Hawaii.setSelected(config.MCCs[count++]);
        // Last read: count is 43 here and 44 afterwards, which is why the array must hold at least
        // 44 entries.
        jCB_Haiphong.setSelected(config.MCCs[count++]);
    }

    /**
     * Creates every check box and the Done button, ticks each box, gives it a font and a label,
     * and places it on a GridBagLayout grid of eight columns. The boxes fill rows 0 to 4
     * completely and columns 0 to 3 of row 5, and Done sits alone at column 7, row 6. Placement
     * runs largely alphabetically by label, left to right and top to bottom, and bears no relation
     * to the MCCs index order.
     */
    private void initComponents() {

        jCB_Algier = new javax.swing.JCheckBox();
        jCB_Ourgla = new javax.swing.JCheckBox();
        jCB_Parana = new javax.swing.JCheckBox();
        jCB_RioGrande = new javax.swing.JCheckBox();
        jCB_Albany = new javax.swing.JCheckBox();
        jCB_Bundaberg = new javax.swing.JCheckBox();
        jCB_Brasilia = new javax.swing.JCheckBox();
        jCB_Manaus = new javax.swing.JCheckBox();
        jCB_Recife = new javax.swing.JCheckBox();
        jCB_Churchill = new javax.swing.JCheckBox();
        jCB_Edmonton = new javax.swing.JCheckBox();
        // The creation order here differs from the MCCs order; for example, Beijing follows
        // Edmonton. That does not matter, because it is only needed that every field is assigned
        // before it is configured below.
        jCB_Beijing = new javax.swing.JCheckBox();
        jCB_GooseBay = new javax.swing.JCheckBox();
        jCB_EasterIsland = new javax.swing.JCheckBox();
        jCB_PuntaArenas = new javax.swing.JCheckBox();
        jCB_Santiago = new javax.swing.JCheckBox();
        jCB_Toulouse = new javax.swing.JCheckBox();
        jCB_HongKong = new javax.swing.JCheckBox();
        jCB_Bangalore = new javax.swing.JCheckBox();
        jCB_Lucknow = new javax.swing.JCheckBox();
        jCB_Jakarta = new javax.swing.JCheckBox();
        jCB_Bari = new javax.swing.JCheckBox();
        jCB_Keelung = new javax.swing.JCheckBox();
        jCB_Yokohama = new javax.swing.JCheckBox();
        jCB_Incheon = new javax.swing.JCheckBox();
        jCB_Wellington = new javax.swing.JCheckBox();
        jCB_Abuja = new javax.swing.JCheckBox();
        jCB_Tromsoe = new javax.swing.JCheckBox();
        jCB_Spitsbergen = new javax.swing.JCheckBox();
        jCB_Callao = new javax.swing.JCheckBox();
        jCB_Arkhengelsk = new javax.swing.JCheckBox();
        jCB_Nakhoda = new javax.swing.JCheckBox();
        jCB_Jeddah = new javax.swing.JCheckBox();
        jCB_Singapore = new javax.swing.JCheckBox();
        jCB_CapeTown = new javax.swing.JCheckBox();
        jCB_Maspalomas = new javax.swing.JCheckBox();
        jCB_Bangkok = new javax.swing.JCheckBox();
        jCB_Ankara = new javax.swing.JCheckBox();
        jCB_CombeMartin = new javax.swing.JCheckBox();
        jCB_Alaska = new javax.swing.JCheckBox();
        jCB_Florida = new javax.swing.JCheckBox();
        jCB_Guam = new javax.swing.JCheckBox();
        jCB_Hawaii = new javax.swing.JCheckBox();
        jCB_Haiphong = new javax.swing.JCheckBox();
        jButton_Done  = new javax.swing.JButton();

        // Closing the window disposes it without running the Done handler, so ticks changed since
        // the last Done are not stored and the config keeps its previous flags.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Choose MCCs");
        // Lets the windowing system choose where the dialog first appears. This has to be set
        // before the dialog is first shown.
        setLocationByPlatform(true);
        // Every component below gets an explicit gridx and gridy, so the order of the add calls
        // does not affect where a box appears.
        getContentPane().setLayout(new java.awt.GridBagLayout());

        // Every box and the Done button use the same plain 12-point Dialog font.
        jCB_Algier.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12)); // NOI18N
        // Every box starts ticked. With the no-argument constructor this is the state the user
        // sees; otherwise setConfig overwrites it.
        jCB_Algier.setSelected(true);
        jCB_Algier.setText("Algier");
        // One variable is reused, but a fresh constraints object is assigned to it before each
        // add. That way a setting made for one component, such as the fill on Done, never carries
        // over to the next.
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        // LINE_START pins each box to the leading edge of its cell, so labels of different widths
        // still line up within a column.
        gridBagConstraints.anchor = java.awt.GridBagConstraints.LINE_START;
        // GridBagLayout keeps its own copy of the constraints given with each add, so replacing
        // the variable afterwards does not move components already added.
        getContentPane().add(jCB_Algier, gridBagConstraints);

        jCB_Ourgla.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12)); // NOI18N
        jCB_Ourgla.setSelected(true);
        jCB_Ourgla.setText("Ourgla");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.LINE_START;
        getContentPane().add(jCB_Ourgla, gridBagConstraints);

        jCB_Parana.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12)); // NOI18N
        jCB_Parana.setSelected(true);
        jCB_Parana.setText("Parana, ARG");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.LINE_START;
        getContentPane().add(jCB_Parana, gridBagConstraints);

        jCB_RioGrande.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12)); // NOI18N
        jCB_RioGrande.setSelected(true);
        jCB_RioGrande.setText("Rio Grande");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.LINE_START;
        getContentPane().add(jCB_RioGrande, gridBagConstraints);

        jCB_Albany.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12)); // NOI18N
        jCB_Albany.setSelected(true);
        jCB_Albany.setText("Albany");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.LINE_START;
        getContentPane().add(jCB_Albany, gridBagConstraints);

        jCB_Bundaberg.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12)); // NOI18N
        jCB_Bundaberg.setSelected(true);
        jCB_Bundaberg.setText("Bundaberg");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.LINE_START;
        getContentPane().add(jCB_Bundaberg, gridBagConstraints);

        jCB_Brasilia.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12)); // NOI18N
        jCB_Brasilia.setSelected(true);
        jCB_Brasilia.setText("Brasilia");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.LINE_START;
        getContentPane().add(jCB_Brasilia, gridBagConstraints);

        jCB_Manaus.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12)); // NOI18N
        jCB_Manaus.setSelected(true);
        jCB_Manaus.setText("Manaus");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.LINE_START;
        getContentPane().add(jCB_Manaus, gridBagConstraints);

        jCB_Recife.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12)); // NOI18N
        jCB_Recife.setSelected(true);
        jCB_Recife.setText("Recife");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.LINE_START;
        getContentPane().add(jCB_Recife, gridBagConstraints);

        jCB_Churchill.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12)); // NOI18N
        jCB_Churchill.setSelected(true);
        jCB_Churchill.setText("Churchill");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.LINE_START;
        getContentPane().add(jCB_Churchill, gridBagConstraints);

        jCB_Edmonton.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12)); // NOI18N
        jCB_Edmonton.setSelected(true);
        jCB_Edmonton.setText("Edmonton");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.LINE_START;
        getContentPane().add(jCB_Edmonton, gridBagConstraints);

        jCB_Beijing.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12)); // NOI18N
        jCB_Beijing.setSelected(true);
        jCB_Beijing.setText("Beijing");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.LINE_START;
        getContentPane().add(jCB_Beijing, gridBagConstraints);

        jCB_GooseBay.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12)); // NOI18N
        jCB_GooseBay.setSelected(true);
        jCB_GooseBay.setText("Goose Bay");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.LINE_START;
        getContentPane().add(jCB_GooseBay, gridBagConstraints);

        jCB_EasterIsland.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12)); // NOI18N
        jCB_EasterIsland.setSelected(true);
        jCB_EasterIsland.setText("Easter Island");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.LINE_START;
        getContentPane().add(jCB_EasterIsland, gridBagConstraints);

        jCB_PuntaArenas.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12)); // NOI18N
        jCB_PuntaArenas.setSelected(true);
        jCB_PuntaArenas.setText("Punta Arenas");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.LINE_START;
        getContentPane().add(jCB_PuntaArenas, gridBagConstraints);

        jCB_Santiago.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12)); // NOI18N
        jCB_Santiago.setSelected(true);
        jCB_Santiago.setText("Santiago");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.LINE_START;
        getContentPane().add(jCB_Santiago, gridBagConstraints);

        jCB_Toulouse.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12)); // NOI18N
        jCB_Toulouse.setSelected(true);
        jCB_Toulouse.setText("Toulouse");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        // Toulouse opens row 5, the only partial row, which holds just columns 0 to 3: five full
        // rows of eight plus four make up the 44 boxes.
        gridBagConstraints.anchor = java.awt.GridBagConstraints.LINE_START;
        getContentPane().add(jCB_Toulouse, gridBagConstraints);

        jCB_HongKong.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12)); // NOI18N
        jCB_HongKong.setSelected(true);
        jCB_HongKong.setText("Hong Kong");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.LINE_START;
        getContentPane().add(jCB_HongKong, gridBagConstraints);

        jCB_Bangalore.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12)); // NOI18N
        jCB_Bangalore.setSelected(true);
        jCB_Bangalore.setText("Bangalore");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.LINE_START;
        getContentPane().add(jCB_Bangalore, gridBagConstraints);

        jCB_Lucknow.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12)); // NOI18N
        jCB_Lucknow.setSelected(true);
        jCB_Lucknow.setText("Lucknow");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.LINE_START;
        getContentPane().add(jCB_Lucknow, gridBagConstraints);

        jCB_Jakarta.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12)); // NOI18N
        jCB_Jakarta.setSelected(true);
        jCB_Jakarta.setText("Jakarta");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.LINE_START;
        getContentPane().add(jCB_Jakarta, gridBagConstraints);

        jCB_Bari.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12)); // NOI18N
        jCB_Bari.setSelected(true);
        jCB_Bari.setText("Bari");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.LINE_START;
        getContentPane().add(jCB_Bari, gridBagConstraints);

        jCB_Keelung.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12)); // NOI18N
        jCB_Keelung.setSelected(true);
        jCB_Keelung.setText("Keelung");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.LINE_START;
        getContentPane().add(jCB_Keelung, gridBagConstraints);

        jCB_Yokohama.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12)); // NOI18N
        jCB_Yokohama.setSelected(true);
        jCB_Yokohama.setText("Yokohama");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.LINE_START;
        getContentPane().add(jCB_Yokohama, gridBagConstraints);

        jCB_Incheon.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12)); // NOI18N
        jCB_Incheon.setSelected(true);
        jCB_Incheon.setText("Incheon");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.LINE_START;
        getContentPane().add(jCB_Incheon, gridBagConstraints);

        jCB_Wellington.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12)); // NOI18N
        jCB_Wellington.setSelected(true);
        jCB_Wellington.setText("Wellington");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.LINE_START;
        getContentPane().add(jCB_Wellington, gridBagConstraints);

        jCB_Abuja.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12)); // NOI18N
        jCB_Abuja.setSelected(true);
        jCB_Abuja.setText("Abuja");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.LINE_START;
        // Abuja takes the top-left cell (0,0), while its MCCs slot is 26.
        getContentPane().add(jCB_Abuja, gridBagConstraints);

        jCB_Tromsoe.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12)); // NOI18N
        jCB_Tromsoe.setSelected(true);
        jCB_Tromsoe.setText("Tromsoe");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.LINE_START;
        getContentPane().add(jCB_Tromsoe, gridBagConstraints);

        jCB_Spitsbergen.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12)); // NOI18N
        jCB_Spitsbergen.setSelected(true);
        jCB_Spitsbergen.setText("Spitsbergen");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.LINE_START;
        getContentPane().add(jCB_Spitsbergen, gridBagConstraints);

        jCB_Callao.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12)); // NOI18N
        jCB_Callao.setSelected(true);
        jCB_Callao.setText("Callao");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.LINE_START;
        getContentPane().add(jCB_Callao, gridBagConstraints);

        jCB_Arkhengelsk.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12)); // NOI18N
        jCB_Arkhengelsk.setSelected(true);
        jCB_Arkhengelsk.setText("Arkhengelsk");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.LINE_START;
        getContentPane().add(jCB_Arkhengelsk, gridBagConstraints);

        jCB_Nakhoda.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12)); // NOI18N
        jCB_Nakhoda.setSelected(true);
        jCB_Nakhoda.setText("Nakhoda");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.LINE_START;
        getContentPane().add(jCB_Nakhoda, gridBagConstraints);

        jCB_Jeddah.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12)); // NOI18N
        jCB_Jeddah.setSelected(true);
        jCB_Jeddah.setText("Jeddah");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.LINE_START;
        getContentPane().add(jCB_Jeddah, gridBagConstraints);

        jCB_Singapore.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12)); // NOI18N
        jCB_Singapore.setSelected(true);
        jCB_Singapore.setText("Singapore");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.LINE_START;
        getContentPane().add(jCB_Singapore, gridBagConstraints);

        jCB_CapeTown.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12)); // NOI18N
        jCB_CapeTown.setSelected(true);
        jCB_CapeTown.setText("Cape Town");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.LINE_START;
        getContentPane().add(jCB_CapeTown, gridBagConstraints);

        jCB_Maspalomas.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12)); // NOI18N
        jCB_Maspalomas.setSelected(true);
        jCB_Maspalomas.setText("Maspalomas");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.LINE_START;
        getContentPane().add(jCB_Maspalomas, gridBagConstraints);

        jCB_Bangkok.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12)); // NOI18N
        jCB_Bangkok.setSelected(true);
        jCB_Bangkok.setText("Bangkok");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.LINE_START;
        getContentPane().add(jCB_Bangkok, gridBagConstraints);

        jCB_Ankara.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12)); // NOI18N
        jCB_Ankara.setSelected(true);
        jCB_Ankara.setText("Ankara");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.LINE_START;
        getContentPane().add(jCB_Ankara, gridBagConstraints);

        jCB_CombeMartin.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12)); // NOI18N
        jCB_CombeMartin.setSelected(true);
        jCB_CombeMartin.setText("Combe Martin");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.LINE_START;
        getContentPane().add(jCB_CombeMartin, gridBagConstraints);

        jCB_Alaska.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12)); // NOI18N
        jCB_Alaska.setSelected(true);
        jCB_Alaska.setText("Alaska");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.LINE_START;
        getContentPane().add(jCB_Alaska, gridBagConstraints);

        jCB_Florida.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12)); // NOI18N
        jCB_Florida.setSelected(true);
        jCB_Florida.setText("Florida");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.LINE_START;
        getContentPane().add(jCB_Florida, gridBagConstraints);

        jCB_Guam.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12)); // NOI18N
        jCB_Guam.setSelected(true);
        jCB_Guam.setText("Guam");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.LINE_START;
        getContentPane().add(jCB_Guam, gridBagConstraints);

        jCB_Hawaii.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12)); // NOI18N
        jCB_Hawaii.setSelected(true);
        jCB_Hawaii.setText("Hawaii");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.LINE_START;
        getContentPane().add(jCB_Hawaii, gridBagConstraints);

        jCB_Haiphong.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12)); // NOI18N
        jCB_Haiphong.setSelected(true);
        jCB_Haiphong.setText("Haiphong");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.LINE_START;
        getContentPane().add(jCB_Haiphong, gridBagConstraints);

        jButton_Done.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12)); // NOI18N
        jButton_Done.setText("Done");
        // Clicks are forwarded to jButton_DoneActionPerformed, the only method here that writes
        // into the config.
        jButton_Done.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton_DoneActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        // Row 6 lies below every box, so Done sits alone under the last column of the grid.
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 6;
        // HORIZONTAL fill stretches Done to the width of column 7, which is the width of the
        // widest box in that column.
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        getContentPane().add(jButton_Done, gridBagConstraints);

        // pack sizes the dialog to the preferred size of the whole grid, so it has to run after
        // every add.
        pack();
    }                  

    /**
     * Copies each box's tick into os3config.MCCs in the same 0 to 43 order as setConfig, then
     * hides the dialog. The writes happen in place, so the new flags reach the caller through the
     * shared config object rather than through a return value. Because the dialog is hidden and
     * not disposed, the same instance and its boxes can be shown again later.
     */
    private void jButton_DoneActionPerformed(java.awt.event.ActionEvent evt) {                                             
        // without a configuration there is nothing to store
        if (os3config == null) {
            // This is the path taken after the no-argument constructor, including the one used by
            // main: nothing is stored and the dialog just disappears.
            setVisible(false);
            return;
        }
        // Same counter scheme as setConfig, and the statement order below must match it one for
        // one. For example, Algier is first, so its tick lands in MCCs[0]; Haiphong is
        // forty-fourth and lands in MCCs[43].
        int count = 0;
        os3config.MCCs[count++] = jCB_Algier.isSelected();
        os3config.MCCs[count++] = jCB_Ourgla.isSelected();
        os3config.MCCs[count++] = jCB_Parana.isSelected();
        os3config.MCCs[count++] = jCB_RioGrande.isSelected();
        os3config.MCCs[count++] = jCB_Albany.isSelected();
        os3config.MCCs[count++] = jCB_Bundaberg.isSelected();
        os3config.MCCs[count++] = jCB_Brasilia.isSelected();
        os3config.MCCs[count++] = jCB_Manaus.isSelected();
        os3config.MCCs[count++] = jCB_Recife.isSelected();
        os3config.MCCs[count++] = jCB_Churchill.isSelected();
        os3config.MCCs[count++] = jCB_Edmonton.isSelected();
        os3config.MCCs[count++] = jCB_GooseBay.isSelected();
        os3config.MCCs[count++] = jCB_EasterIsland.isSelected();
        os3config.MCCs[count++] = jCB_PuntaArenas.isSelected();
        os3config.MCCs[count++] = jCB_Santiago.isSelected();
        // Beijing writes back to MCCs[15], the same slot setConfig read it from.
        os3config.MCCs[count++] = jCB_Beijing.isSelected();
        os3config.MCCs[count++] = jCB_HongKong.isSelected();
        os3config.MCCs[count++] = jCB_Toulouse.isSelected();
        os3config.MCCs[count++] = jCB_Bangalore.isSelected();
        os3config.MCCs[count++] = jCB_Lucknow.isSelected();
        os3config.MCCs[count++] = jCB_Jakarta.isSelected();
        os3config.MCCs[count++] = jCB_Bari.isSelected();
        os3config.MCCs[count++] = jCB_Keelung.isSelected();
        os3config.MCCs[count++] = jCB_Yokohama.isSelected();
        os3config.MCCs[count++] = jCB_Incheon.isSelected();
        os3config.MCCs[count++] = jCB_Wellington.isSelected();
        os3config.MCCs[count++] = jCB_Abuja.isSelected();
        os3config.MCCs[count++] = jCB_Tromsoe.isSelected();
        os3config.MCCs[count++] = jCB_Spitsbergen.isSelected();
        os3config.MCCs[count++] = jCB_Callao.isSelected();
        os3config.MCCs[count++] = jCB_Arkhengelsk.isSelected();
        os3config.MCCs[count++] = jCB_Nakhoda.isSelected();
        os3config.MCCs[count++] = jCB_Jeddah.isSelected();
        os3config.MCCs[count++] = jCB_Singapore.isSelected();
        os3config.MCCs[count++] = jCB_CapeTown.isSelected();
        os3config.MCCs[count++] = jCB_Maspalomas.isSelected();
        os3config.MCCs[count++] = jCB_Bangkok.isSelected();
        os3config.MCCs[count++] = jCB_Ankara.isSelected();
        os3config.MCCs[count++] = jCB_CombeMartin.isSelected();
        os3config.MCCs[count++] = jCB_Alaska.isSelected();
        os3config.MCCs[count++] = jCB_Florida.isSelected();
        os3config.MCCs[count++] = jCB_Guam.isSelected();
        os3config.MCCs[count++] = jCB_Hawaii.isSelected();
        // This write also needs at least 44 slots. A shorter array throws here after the earlier
        // slots have already been overwritten, and the dialog then stays visible because
        // setVisible below is never reached.
        os3config.MCCs[count++] = jCB_Haiphong.isSelected();
        
        // Hidden, not disposed: the dialog keeps its boxes and its config reference and can be
        // shown again without calling setConfig.
        setVisible(false);
        
    }   

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        /* If Nimbus is not available, stay with the default look and feel. */
        try {
            // The look and feel has to be set before the dialog is built, because each Swing
            // component picks up its look when it is created. The loop stops at the first
            // installed look named Nimbus.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    // If no installed look is named Nimbus, the loop ends without a change and the
                    // default look stays in effect.
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            // Each of the four possible failures is only logged at SEVERE level. Execution
            // continues with the look that was already active, and the dialog is still created.
            java.util.logging.Logger.getLogger(FrameMCCChooser.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(FrameMCCChooser.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(FrameMCCChooser.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(FrameMCCChooser.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            // Component creation and display are posted to the event dispatch thread, where Swing
            // expects them to run.
            @Override
            public void run() {
                // Uses the no-argument constructor, so no config is attached: the boxes start all
                // ticked and Done merely hides the dialog. The implicit JDialog superclass
                // constructor makes a dialog with no owner that is not modal, so setVisible
                // returns right away.
                new FrameMCCChooser().setVisible(true);
            }
        });
    }
    // Variables declaration - do not modify                     
    private javax.swing.JButton jButton_Done;
    /**
     * One field per MCC check box, listed alphabetically. Only the two sequences in setConfig and
     * jButton_DoneActionPerformed decide which MCCs slot each box maps to; neither this list nor
     * the grid position does.
     */
    private javax.swing.JCheckBox jCB_Abuja;
    private javax.swing.JCheckBox jCB_Alaska;
    private javax.swing.JCheckBox jCB_Albany;
    private javax.swing.JCheckBox jCB_Algier;
    private javax.swing.JCheckBox jCB_Ankara;
    private javax.swing.JCheckBox jCB_Arkhengelsk;
    private javax.swing.JCheckBox jCB_Bangalore;
    private javax.swing.JCheckBox jCB_Bangkok;
    private javax.swing.JCheckBox jCB_Bari;
    private javax.swing.JCheckBox jCB_Beijing;
    private javax.swing.JCheckBox jCB_Brasilia;
    private javax.swing.JCheckBox jCB_Bundaberg;
    private javax.swing.JCheckBox jCB_Callao;
    private javax.swing.JCheckBox jCB_CapeTown;
    private javax.swing.JCheckBox jCB_Churchill;
    private javax.swing.JCheckBox jCB_CombeMartin;
    private javax.swing.JCheckBox jCB_EasterIsland;
    private javax.swing.JCheckBox jCB_Edmonton;
    private javax.swing.JCheckBox jCB_Florida;
    private javax.swing.JCheckBox jCB_GooseBay;
    private javax.swing.JCheckBox jCB_Guam;
    private javax.swing.JCheckBox jCB_Haiphong;
    private javax.swing.JCheckBox jCB_Hawaii;
    private javax.swing.JCheckBox jCB_HongKong;
    private javax.swing.JCheckBox jCB_Incheon;
    private javax.swing.JCheckBox jCB_Jakarta;
    private javax.swing.JCheckBox jCB_Jeddah;
    private javax.swing.JCheckBox jCB_Keelung;
    private javax.swing.JCheckBox jCB_Lucknow;
    private javax.swing.JCheckBox jCB_Manaus;
    private javax.swing.JCheckBox jCB_Maspalomas;
    private javax.swing.JCheckBox jCB_Nakhoda;
    private javax.swing.JCheckBox jCB_Ourgla;
    private javax.swing.JCheckBox jCB_Parana;
    private javax.swing.JCheckBox jCB_PuntaArenas;
    private javax.swing.JCheckBox jCB_Recife;
    private javax.swing.JCheckBox jCB_RioGrande;
    private javax.swing.JCheckBox jCB_Santiago;
    private javax.swing.JCheckBox jCB_Singapore;
    private javax.swing.JCheckBox jCB_Spitsbergen;
    private javax.swing.JCheckBox jCB_Toulouse;
    private javax.swing.JCheckBox jCB_Tromsoe;
    private javax.swing.JCheckBox jCB_Wellington;
    private javax.swing.JCheckBox jCB_Yokohama;
    // End of variables declaration                   
}
