package telderel.configuration;

import java.util.ArrayList;
import java.util.Arrays;

/** The parts of the simulation's configuration that the configuration panels set */
public class OS3config {

    /**
     * One entry a mission control centre, in the order FrameMCCChooser.setConfig reads them
     * (0 Algier ... 43 Haiphong); all ticked at first, as the chooser's boxes start.
     */
    public boolean[] MCCs = new boolean[44];

    /** the picked satellites as "purpose/group/name" */
    public ArrayList<String> selectedSatellites = new ArrayList<String>();

    public OS3config() {
        Arrays.fill(MCCs, true);
    }
}
