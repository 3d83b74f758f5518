/*
 * Plays one of several roles, chosen by kind, over one list. As a tab strategy it labels tabs with
 * string-resource ids from the list, and as a callback it passes the list to a player listener's
 * onCues. In a(File) it parses a weights file into named float tensors and builds a j6.b_2 from
 * them, then gives each j6.d_2 entry an EnableEchoTask that runs on its rule file.
 */
package app.flow;

import androidx.media3.common.Player;

import R0.s_2;

import app.subscription.EnableEchoTask;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.text.Charsets;

import org.json.JSONArray;
import org.json.JSONObject;

public final class RuleCacheLoader implements TabLayoutMediator.TabConfigurationStrategy, s_2, i6.h_2 {
    public final int kind;
    /**
     * Read as Number resource ids in onConfigureTab, as the cue list in invoke, and as j6.d_2
     * entries in a(File); an element of another type throws ClassCastException.
     */
    public final List tabTitles;

    /**
     * Sets kind 2 and stores the list; the a_2 argument is not kept.
     */
    public RuleCacheLoader(Z0.a_2 a_2, List list) {
        this.kind = 2;
        this.tabTitles = list;
    }

    @Override
    public void a(File file) {
        // Weights file layout: 4-byte little-endian JSON length, JSON of tensor shapes, then float data
        HashMap<String, j6.a_2> weights = null;
        // Parsing is skipped when x6.a_2.a already holds j6.g_2.class. Any Exception leaves
        // weights null, and any other Throwable is handed to x6.a_2.a with that class.
        if (!x6.a_2.a.contains(j6.g_2.class)) {
            try {
                InputStream stream = new FileInputStream(file);
                // available() is taken as the file size, so the byte array and every bounds check
                // below rest on it.
                int available = stream.available();
                DataInputStream dataStream = new DataInputStream(stream);
                byte[] bytes = new byte[available];
                dataStream.readFully(bytes);
                dataStream.close();
                if (available >= 4) {
                    ByteBuffer header = ByteBuffer.wrap(bytes, 0, 4);
                    header.order(ByteOrder.LITTLE_ENDIAN);
                    int jsonLength = header.getInt();
                    // Tensor data starts right after the header and the JSON, so with jsonLength
                    // 20 the first tensor begins at byte 24.
                    int offset = jsonLength + 4;
                    if (available >= offset) {
                        JSONObject shapes = new JSONObject(new String(bytes, 4, jsonLength, Charsets.UTF_8));
                        JSONArray names = shapes.names();
                        int count = names.length();
                        String[] keys = new String[count];
                        for (int k = 0; k < count; k++) {
                            keys[k] = names.getString(k);
                        }
                        // Keys are sorted, so tensors are read in name order. The float blocks in
                        // the file must follow that order, with "a" before "b".
                        if (count > 1) {
                            Arrays.sort(keys);
                        }
                        HashMap<String, j6.a_2> parsed = new HashMap<>();
                        boolean complete = true;
                        for (String key : keys) {
                            if (key == null) {
                                continue;
                            }
                            JSONArray shapeArray = shapes.getJSONArray(key);
                            int dims = shapeArray.length();
                            int[] shape = new int[dims];
                            // The element count is the product of the dims: shape [2,3] gives size
                            // 6 and byteCount 24, and an empty shape gives size 1.
                            int size = 1;
                            for (int k = 0; k < dims; k++) {
                                shape[k] = shapeArray.getInt(k);
                                size *= shape[k];
                            }
                            int byteCount = size * 4;
                            int end = offset + byteCount;
                            // A tensor that runs past the end stops the loop and leaves weights
                            // null, so a partial file yields no tensors at all.
                            if (end > available) {
                                complete = false;
                                break;
                            }
                            ByteBuffer data = ByteBuffer.wrap(bytes, offset, byteCount);
                            data.order(ByteOrder.LITTLE_ENDIAN);
                            j6.a_2 tensor = new j6.a_2(shape);
                            // Copies size little-endian floats into the tensor's c array, then
                            // offset moves on to the next block.
                            data.asFloatBuffer().get(tensor.c, 0, size);
                            parsed.put(key, tensor);
                            offset = end;
                        }
                        if (complete) {
                            weights = parsed;
                        }
                    }
                }
            } catch (Exception e) {
            } catch (Throwable th) {
                x6.a_2.a(th, j6.g_2.class);
            }
        }
        // Names are remapped through the j6.b_2.m table, and a name absent from that table is kept
        // as is.
        HashMap map = null;
        if (weights != null) {
            map = new HashMap();
            Map rules;
            if (!x6.a_2.a.contains(j6.b_2.class)) {
                try {
                    rules = j6.b_2.m;
                } catch (Throwable th) {
                    x6.a_2.a(th, j6.b_2.class);
                    rules = null;
                }
            } else {
                rules = null;
            }
            for (Map.Entry<String, j6.a_2> idPair : weights.entrySet()) {
                String id = idPair.getKey();
                if (rules.containsKey(idPair.getKey())) {
                    id = (String) rules.get(idPair.getKey());
                    // A name listed with a null target drops the whole map, so no j6.b_2 is built.
                    if (id == null) {
                        map = null;
                        break;
                    }
                }
                map.put(id, idPair.getValue());
            }
        }
        j6.b_2 instance;
        if (map != null) {
            try {
                instance = new j6.b_2(map);
            } catch (Exception e) {
                instance = null;
            }
        } else {
            instance = null;
        }
        if (instance != null) {
            for (j6.d_2 channel : (List<j6.d_2>) tabTitles) {
                // The file name joins the entry's a and d fields and adds "_rule": a = "x" and d =
                // 3 give "x_3_rule" under j6.g_2.b().
                String fileName = new StringBuilder().append(channel.a).append('_').append(channel.d).append("_rule").toString();
                EnableEchoTask task = new EnableEchoTask(29, channel, instance);
                File ruleFile = new File(j6.g_2.b(), fileName);
                String url = channel.c;
                // With no url, or when the rule file already exists, the task runs on the file at
                // once; otherwise an i6.i_2 is executed with the url, the file and the task.
                if (url == null || ruleFile.exists()) {
                    task.a(ruleFile);
                } else {
                    new i6.i_2(url, ruleFile, task).execute(new String[0]);
                }
            }
        }
    }

    @Override
    public final void invoke(Object obj) {
        // Kind 1 forwards the list as cues. Any other kind only casts the argument to Z0.b_2 and
        // calls getClass, which throws on null or on another type.
        switch (this.kind) {
            case 1:
                ((Player.Listener) obj).onCues(this.tabTitles);
                return;
            default:
                ((Z0.b_2) obj).getClass();
                return;
        }
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        // Element i must be a Number holding a string-resource id, because setText(int) reads it
        // as one.
        tab.setText(((Number) this.tabTitles.get(i)).intValue());
    }

    public RuleCacheLoader(List list, int i) {
        this.kind = i;
        this.tabTitles = list;
    }
}
