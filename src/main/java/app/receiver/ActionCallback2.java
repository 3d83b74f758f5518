package app.receiver;

/** Told whether an action succeeded (CampaignRiveHandler writes its error log on success). */
public interface ActionCallback2 {
    void onResult(boolean success);
}
