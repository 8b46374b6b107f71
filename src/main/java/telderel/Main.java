/*
 * Start for the satellite panel and the MCC chooser. The configuration program that holds these
 * parts is not in this repository: this start does their part of it and no more. It hands both an
 * OS3config and, when the frame is closed, writes the TLE file and prints the configuration.
 */
package telderel;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.Arrays;

import javax.swing.JFrame;

import telderel.configuration.OS3config;
import telderel.gui.FrameMCCChooser;
import telderel.gui.PanelSatellites;

public class Main {

    /** args: [folder] [purpose/group/name ...] */
    public static void main(final String[] args) {
        java.awt.EventQueue.invokeLater(new Runnable() {
            @Override
            public void run() {
                final String folder = args.length > 0 ? args[0] : ".";
                final OS3config config = new OS3config();
                config.selectedSatellites.addAll(Arrays.asList(args).subList(Math.min(1, args.length), args.length));
                final PanelSatellites panel = new PanelSatellites();
                panel.setConfig(config);

                JFrame frame = new JFrame("Satellites");
                frame.add(panel);
                frame.addWindowListener(new WindowAdapter() {
                    @Override
                    public void windowClosing(WindowEvent e) {
                        new File(folder, "simulations").mkdirs();
                        panel.getFile(folder);
                        System.out.println("satellites: " + panel.getNoOfSatellites());
                        System.out.println("valid: " + panel.isConfigurationValid());
                        System.out.println("selectedSatellites: " + config.selectedSatellites);
                        System.out.println("MCCs: " + Arrays.toString(config.MCCs));
                        System.exit(0);
                    }
                });
                frame.pack();
                frame.setVisible(true);
                new FrameMCCChooser(config).setVisible(true);
            }
        });
    }
}
