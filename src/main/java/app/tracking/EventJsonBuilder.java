/*
 * Distributes a flat JSON object, the json field inherited through Section, across the sections of
 * one TrackableEvent. process walks every key. It copies the key's value into a per-section object
 * for each section whose static key set contains it. It then passes each object to the matching
 * section's update, but only if the event has that section set. A key listed by several sections
 * is copied to each one; a key that no section lists is dropped. TrackableEvent creates this
 * builder and is referenced back through event.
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class EventJsonBuilder extends Section {
    /**
     * Set once by the constructor; its section fields are the targets of every update call in
     * process.
     */
    public final TrackableEvent event;

    public EventJsonBuilder(TrackableEvent event) {
        super();
        this.event = event;
    }

    // Splits the collected JSON by key into the parts each section knows and hands them over.
    @Override
    public final void process() throws JSONException {
        JSONObject jsonSession = new JSONObject();
        JSONObject jsonView = new JSONObject();
        JSONObject jsonAction = new JSONObject();
        JSONObject jsonResource = new JSONObject();
        JSONObject jsonData = new JSONObject();
        JSONObject jsonUsage = new JSONObject();
        JSONObject jsonDevice = new JSONObject();
        JSONObject jsonApplication = new JSONObject();
        JSONObject jsonNetwork = new JSONObject();
        JSONObject jsonGPU = new JSONObject();
        JSONObject jsonError = new JSONObject();
        JSONObject jsonLongTask = new JSONObject();
        JSONArray keys;

        int index;
        // names() gives null when json has no keys. An empty array then makes the loop run zero
        // times, so each present section is still updated, with an empty object.
        if (json.names() == null) {
            keys = new JSONArray();
        } else {
            keys = json.names();
        }


        for (index = 0; index < keys.length(); ++index) {
            String key = keys.getString(index);
            // These are independent ifs, not else-if. For example, a key found in both
            // SessionSection.keys and ViewSection.keys is put into both jsonSession and jsonView.
            if (SessionSection.keys.contains(key)) {
                jsonSession.put(key, json.get(key));
            }

            if (ViewSection.keys.contains(key)) {
                jsonView.put(key, json.get(key));
            }
            if (ActionSection.keys.contains(key)) {
                jsonAction.put(key, json.get(key));
            }
            // PendingJob's keys feed the resourceSection field, which TrackableEvent declares as a
            // PendingJob.
            if (PendingJob.keys.contains(key)) {
                jsonResource.put(key, json.get(key));
            }
            if (DataSection.keys.contains(key)) {
                jsonData.put(key, json.get(key));
            }
            if (UsageSection.keys.contains(key)) {
                jsonUsage.put(key, json.get(key));
            }

            if (DeviceSection.keys.contains(key)) {
                jsonDevice.put(key, json.get(key));
            }
            if (ApplicationSection.keys.contains(key)) {
                jsonApplication.put(key, json.get(key));
            }
            if (NetworkSection.keys.contains(key)) {
                jsonNetwork.put(key, json.get(key));
            }

            if (ErrorSection.keys.contains(key)) {
                jsonError.put(key, json.get(key));
            }
            if (GpuSection.keys.contains(key)) {
                jsonGPU.put(key, json.get(key));
            }
            if (LongTaskSection.keys.contains(key)) {
                jsonLongTask.put(key, json.get(key));
            }
        }


        // A null section is skipped, so the keys collected for it go nowhere. Updates run in field
        // order with GPU and long task before error, unlike the split loop above, where error is
        // checked before GPU.
        if (this.event.sessionSection != null) {
            this.event.sessionSection.update(jsonSession);
        }
        if (this.event.viewSection != null) {
            this.event.viewSection.update(jsonView);
        }
        if (this.event.actionSection != null) {
            this.event.actionSection.update(jsonAction);
        }
        if (this.event.resourceSection != null) {
            this.event.resourceSection.update(jsonResource);
        }
        if (this.event.dataSection != null) {
            this.event.dataSection.update(jsonData);
        }
        if (this.event.usageSection != null) {
            this.event.usageSection.update(jsonUsage);
        }
        if (this.event.deviceSection != null) {
            this.event.deviceSection.update(jsonDevice);
        }
        if (this.event.applicationSection != null) {
            this.event.applicationSection.update(jsonApplication);
        }
        if (this.event.networkSection != null) {
            this.event.networkSection.update(jsonNetwork);
        }

        if (this.event.gpuSection != null) {
            this.event.gpuSection.update(jsonGPU);
        }

        if (this.event.longTaskSection != null) {
            this.event.longTaskSection.update(jsonLongTask);
        }
        if (this.event.errorSection != null) {
            this.event.errorSection.update(jsonError);
        }
    }

}
