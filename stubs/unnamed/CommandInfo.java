package unnamed;

/** Stands in for the ad SDK's renamed description of a web-view command being reported: its name. */
public class CommandInfo {
    public String name;
}
