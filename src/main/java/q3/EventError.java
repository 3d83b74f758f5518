package q3;

/** An error that an event source reports to its EventErrorCallback (CampaignRiveHandler passes it on). */
public class EventError {
}
