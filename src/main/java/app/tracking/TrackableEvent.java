/*
 * An event holding up to twelve optional typed sections and an EventJsonBuilder bound back to
 * itself. The builder's process splits JSON by key and updates whichever typed section fields are
 * set. toString combines the event name with the builder's text.
 */
package app.tracking;

import app.sections.ActionSection;
import app.sections.ApplicationSection;
import app.sections.DataSection;
import app.sections.DeviceSection;
import app.sections.ErrorSection;
import app.sections.GpuSection;
import app.sections.LongTaskSection;
import app.sections.NetworkSection;
import app.sections.PendingJob;
import app.sections.Section;
import app.sections.SessionSection;
import app.sections.UsageSection;
import app.sections.ViewSection;

public class TrackableEvent extends com.bumptech.glide.EventBase {
    public SessionSection sessionSection;
    public ViewSection viewSection;
    public ActionSection actionSection;
    public PendingJob resourceSection;
    public DataSection dataSection;
    public UsageSection usageSection;
    public DeviceSection deviceSection;
    public ApplicationSection applicationSection;
    public NetworkSection networkSection;
    public GpuSection gpuSection;
    public LongTaskSection longTaskSection;
    public ErrorSection errorSection;

    public final String eventName;

    public final EventJsonBuilder serializer;

    /**
     * Adds the section as a child of the builder; none of the typed section fields is assigned by
     * this.
     */
    public final void addSection(Section section) {
        this.serializer.addChild(section);
    }

    public TrackableEvent(String name) {
        super();
        this.eventName = name;
        this.serializer = new EventJsonBuilder(this);
    }

    @Override
    public final boolean hasSections() {
        return true;
    }

    @Override
    public final String typeName() {
        return "TrackableEvent";
    }

    @Override
    public final String toString() {
        String eventLabel = this.eventName;
        String name = this.serializer.toString();
        String message = "TrackableEvent<" + eventLabel + ", " + name + ">";
        return message;
    }

}
