/*
 * Packs several unrelated behaviours into one class, chosen by classId, with all state kept in an
 * untyped data field and an int size whose meaning depends on the variant. Depending on the
 * variant, size is a count of used slots (long buffer, adapter list, char buffer), a bit set (flag
 * tests and setIntAt), a compression quality, a running byte count (readVarInt) or a slot index
 * (markReady). Most methods cast data to the type they expect, so calling a method on an instance
 * built for another variant throws ClassCastException. The byte-tagged constructor sets the
 * default data for each variant, and the other constructors take data and size from the caller.
 * Other methods cover stream reader creation, caption descriptor parsing, Moshi adapter discovery
 * and session readiness.
 */
package app.convert;

import app.camera.CameraThread;

import app.ui.binding.BaseViewModelFragment;
import media.ClickHandler2;
import media.StorageException;
import media.TrackFormatBuilder;
import media.TransactionAdapterListener;

import app.ui.helpers.PostDispatchTask;

import util.ByteConstants;
import util.ByteReader;
import util.Checks;
import androidx.media3.common.util.Util;

import linkedlist.AdapterMethod;
import linkedlist.AdapterRegistry;
import linkedlist.ChannelFragment3;
import linkedlist.ComplexAdapterMethod;
import com.squareup.moshi.FromJson;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import linkedlist.SimpleAdapterMethod;
import com.squareup.moshi.ToJson;

import session.GiftMessageHolder;
import session.SessionSlot;
import session.SessionState;
import session.SessionTask;


import stream.ActionCallback2;
import app.chat2.AudioSettingsState;
import app.ui.binding.BaseBinding5;
import stream.BasicStreamReader;
import stream.CaptionStreamReader;
import stream.CardBinding;
import stream.ChannelFragment2;
import stream.ContainerCaptionReader;
import app.creator.earnings.EarningsFragment;
import app.subscription.EnableEchoTask;
import stream.EventAdapter;
import stream.LinkType;
import stream.LiveDetailCreatorViewModel;
import app.live.create.LiveSettingsFragment;
import stream.PackageAdapter;

import section.IncludedLayouts;

import text.CodeMessageFormatter;

import popup.ChatPopup;
import buffers.CharPool;
import buffers.CharPoolHolder;
import buffers.CharPoolLimits;

import input.PeekableInput;

import options.BaseLiveFragment;

import com.drasavio.android.utils.NullToEmptyLongAdapter;

import ir.belmevik.smartfilebrowser.customClasses.MyBehavior;

import java.io.ByteArrayOutputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import command.ReplyListener;
import command.ViewEvent;

import loading.PendingAction;

import android.graphics.Bitmap;
import android.util.SparseArray;
import android.view.View;

import androidx.media3.common.Format;
import androidx.recyclerview.widget.NestedAdapterWrapper;

public final class Payload implements ResourceTransformer, ClickHandler2, ReplyListener {
   // Selects which of the merged behaviours this instance has.
   public int classId;
   /**
    * The runtime type must match what the called method casts it to: long[], char[], int[],
    * ArrayList, SparseArray, ByteReader, GiftMessageHolder, MyBehavior or a Bitmap.CompressFormat.
    */
   public Object data;
   public int size;

   /**
    * Only sets classId, leaving data null and size 0, so the caller must assign data before any
    * method that dereferences it.
    */
   public Payload(int classId, char overloadTag) {
      this.classId = classId;
   }

   @Override
   public void onAction(StorageException error) {
      GiftMessageHolder holder = (GiftMessageHolder)this.data;
      // The error is handed to the holder's own executor as a task, so it is handled there rather
      // than on the thread that reported it.
      PostDispatchTask task = new PostDispatchTask(14, holder, error);
      holder.executor.execute(task);
   }

   /**
    * Uses data as the compression format and size as the quality, which the default branch of the
    * byte-tagged constructor sets to JPEG and 100.
    */
   @Override
   public PendingAction transform(PendingAction toTransform, BaseLiveFragment options) {
      ByteArrayOutputStream os = new ByteArrayOutputStream();
      Bitmap bitmap = (Bitmap)toTransform.get();
      bitmap.compress((Bitmap.CompressFormat)this.data, this.size, os);
      // The bitmap is released only after compress has written every byte, because the new
      // resource holds just the encoded copy.
      toTransform.release();
      BaseViewModelFragment resource = new BaseViewModelFragment(os.toByteArray());
      return resource;
   }

   public void buildAdapters() {
      List<AdapterMethod> toAddList = new ArrayList<AdapterMethod>();
      List<AdapterMethod> fromAddList = new ArrayList<AdapterMethod>();

      // Climbing superclasses finds inherited annotated methods, and stopping before Object skips
      // its methods.
      for (Class<?> c = NullToEmptyLongAdapter.class; c != Object.class; c = c.getSuperclass()) {
         for (Method m : c.getDeclaredMethods()) {
            if (m.isAnnotationPresent(ToJson.class)) {
               // Needed so private or package-private annotated methods can be invoked later.
               m.setAccessible(true);
               Type returnType = m.getGenericReturnType();
               Type[] parameterTypes = m.getGenericParameterTypes();
               Annotation[][] parameterAnnotations = m.getParameterAnnotations();
               // Writer form: first parameter JsonWriter, void return, value at index 1, e.g. void
               // toJson(JsonWriter w, Foo v).
               if (parameterTypes.length >= 2
                  && parameterTypes[0] == JsonWriter.class
                  && returnType == Void.TYPE) {
                  int i = 2;

                  // Every parameter after the value must be a parameterized JsonAdapter delegate,
                  // e.g. JsonAdapter<Bar>; a raw JsonAdapter or any other type fails.
                  for (int length = parameterTypes.length; i < length; i++) {
                     Type delegateType = parameterTypes[i];
                     if (!(delegateType instanceof ParameterizedType)
                        || ((ParameterizedType)delegateType).getRawType() != JsonAdapter.class) {
                        throw new IllegalArgumentException(
                                 "Unexpected signature for "
                                 + m
                                 + ".\n@ToJson method signatures may have one of the following structures:\n    <any access modifier> void toJson(JsonWriter writer, T value) throws <any>;\n    <any access modifier> void toJson(JsonWriter writer, T value, JsonAdapter<any> delegate, <any more delegates>) throws <any>;\n    <any access modifier> R toJson(T value) throws <any>;\n"
                              );
                     }
                  }

                  // Keyed by the value parameter's type and its JSON qualifier annotations.
                  AdapterMethod adapterMethod = new SimpleAdapterMethod(
                     parameterTypes[1], com.squareup.moshi.internal.Util.jsonAnnotations(parameterAnnotations[1]), m, parameterTypes.length, 2, true, 0
                  );
                  AdapterMethod conflict = AdapterRegistry.findConflict(toAddList, adapterMethod.type, adapterMethod.annotations);
                  // A non-null conflict aborts the whole build, naming both methods, instead of
                  // letting one silently replace the other.
                  if (conflict != null) {
                     throw new IllegalArgumentException("Conflicting @ToJson methods:\n    " + conflict.method + "\n    " + adapterMethod.method);
                  }

                  toAddList.add(adapterMethod);
               } else {
                  // Value form: exactly one parameter and a non-void return, e.g. String
                  // toJson(Foo v); toJson(Foo a, Foo b) fails here.
                  if (parameterTypes.length != 1 || returnType == Void.TYPE) {
                     throw new IllegalArgumentException(
                              "Unexpected signature for "
                              + m
                              + ".\n@ToJson method signatures may have one of the following structures:\n    <any access modifier> void toJson(JsonWriter writer, T value) throws <any>;\n    <any access modifier> void toJson(JsonWriter writer, T value, JsonAdapter<any> delegate, <any more delegates>) throws <any>;\n    <any access modifier> R toJson(T value) throws <any>;\n"
                           );
                  }

                  Set<Annotation> annotations = com.squareup.moshi.internal.Util.NO_ANNOTATIONS;
                  Set<? extends Annotation> returnTypeAnnotations = com.squareup.moshi.internal.Util.jsonAnnotations(m.getAnnotations());
                  Set<? extends Annotation> parameterAnnotation = com.squareup.moshi.internal.Util.jsonAnnotations(parameterAnnotations[0]);
                  Annotation[] firstParameterAnnotations = parameterAnnotations[0];
                  // Any annotation whose simple name is Nullable counts, whatever its package, and
                  // the scan stops at the first match.
                  boolean nullable = false;
                  int length = firstParameterAnnotations.length;
                  int i = 0;

                  while (i < length) {
                     if (!firstParameterAnnotations[i].annotationType().getSimpleName().equals("Nullable")) {
                        i++;
                        continue;
                     }

                     nullable = true;
                     break;
                  }

                  // Keyed by the single parameter's type and annotations, with the return type and
                  // its annotations stored alongside.
                  AdapterMethod adapterMethod = new ComplexAdapterMethod(
                     parameterTypes[0],
                     parameterAnnotation,
                     m,
                     parameterTypes.length,
                     nullable,
                     parameterTypes,
                     returnType,
                     parameterAnnotation,
                     returnTypeAnnotations,
                     0
                  );
                  AdapterMethod conflict = AdapterRegistry.findConflict(toAddList, adapterMethod.type, adapterMethod.annotations);
                  if (conflict != null) {
                     throw new IllegalArgumentException("Conflicting @ToJson methods:\n    " + conflict.method + "\n    " + adapterMethod.method);
                  }

                  toAddList.add(adapterMethod);
               }
            }

            // Checked independently of @ToJson, so a method carrying both annotations is validated
            // and listed in both lists.
            if (m.isAnnotationPresent(FromJson.class)) {
               m.setAccessible(true);
               Type returnType = m.getGenericReturnType();
               Set<? extends Annotation> returnTypeAnnotations = com.squareup.moshi.internal.Util.jsonAnnotations(m.getAnnotations());
               Type[] parameterTypes = m.getGenericParameterTypes();
               Annotation[][] parameterAnnotations = m.getParameterAnnotations();
               // Reader form: first parameter JsonReader and a non-void return, e.g. Foo
               // fromJson(JsonReader r), with delegates from index 1.
               if (parameterTypes.length >= 1
                  && parameterTypes[0] == JsonReader.class
                  && returnType != Void.TYPE) {
                  int i = 1;

                  for (int length = parameterTypes.length; i < length; i++) {
                     Type delegateType = parameterTypes[i];
                     if (!(delegateType instanceof ParameterizedType)
                        || ((ParameterizedType)delegateType).getRawType() != JsonAdapter.class) {
                        throw new IllegalArgumentException(
                                 "Unexpected signature for "
                                 + m
                                 + ".\n@FromJson method signatures may have one of the following structures:\n    <any access modifier> R fromJson(JsonReader jsonReader) throws <any>;\n    <any access modifier> R fromJson(JsonReader jsonReader, JsonAdapter<any> delegate, <any more delegates>) throws <any>;\n    <any access modifier> R fromJson(T value) throws <any>;\n"
                              );
                     }
                  }

                  // Keyed by the return type and the method's JSON annotations, since that is what
                  // this method produces.
                  AdapterMethod adapterMethod = new SimpleAdapterMethod(
                     returnType, returnTypeAnnotations, m, parameterTypes.length, 1, true, 1
                  );
                  AdapterMethod conflict = AdapterRegistry.findConflict(fromAddList, adapterMethod.type, adapterMethod.annotations);
                  if (conflict != null) {
                     throw new IllegalArgumentException("Conflicting @FromJson methods:\n    " + conflict.method + "\n    " + adapterMethod.method);
                  }

                  fromAddList.add(adapterMethod);
               } else {
                  // Value form: exactly one parameter and a non-void return, e.g. Foo
                  // fromJson(String s).
                  if (parameterTypes.length != 1 || returnType == Void.TYPE) {
                     throw new IllegalArgumentException(
                              "Unexpected signature for "
                              + m
                              + ".\n@FromJson method signatures may have one of the following structures:\n    <any access modifier> R fromJson(JsonReader jsonReader) throws <any>;\n    <any access modifier> R fromJson(JsonReader jsonReader, JsonAdapter<any> delegate, <any more delegates>) throws <any>;\n    <any access modifier> R fromJson(T value) throws <any>;\n"
                           );
                  }

                  Set<? extends Annotation> parameterAnnotation = com.squareup.moshi.internal.Util.jsonAnnotations(parameterAnnotations[0]);
                  Annotation[] firstParameterAnnotations = parameterAnnotations[0];
                  boolean nullable = false;
                  int length = firstParameterAnnotations.length;
                  int i = 0;

                  while (i < length) {
                     if (!firstParameterAnnotations[i].annotationType().getSimpleName().equals("Nullable")) {
                        i++;
                        continue;
                     }

                     nullable = true;
                     break;
                  }

                  // Unlike the @ToJson value form, this is keyed by the return type and method
                  // annotations, not by the parameter.
                  AdapterMethod adapterMethod = new ComplexAdapterMethod(
                     returnType,
                     returnTypeAnnotations,
                     m,
                     parameterTypes.length,
                     nullable,
                     parameterTypes,
                     returnType,
                     parameterAnnotation,
                     returnTypeAnnotations,
                     1
                  );
                  AdapterMethod conflict = AdapterRegistry.findConflict(fromAddList, adapterMethod.type, adapterMethod.annotations);
                  if (conflict != null) {
                     throw new IllegalArgumentException("Conflicting @FromJson methods:\n    " + conflict.method + "\n    " + adapterMethod.method);
                  }

                  fromAddList.add(adapterMethod);
               }
            }
         }
      }

      // A class with no annotated methods anywhere in its hierarchy is rejected rather than
      // registering an empty registry.
      if (toAddList.isEmpty() && fromAddList.isEmpty()) {
         throw new IllegalArgumentException("Expected at least one @ToJson or @FromJson method on " + NullToEmptyLongAdapter.class.getName());
      } else {
         this.addItem(new AdapterRegistry(toAddList, fromAddList));
      }
   }

   /**
    * Grows by doubling only when the array is exactly full, e.g. length 32 and size 32 copies to
    * 64 before storing at index 32.
    */
   public void addLong(long number) {
      int len = this.size;
      long[] dataArray = (long[])this.data;
      if (len == dataArray.length) {
         this.data = Arrays.copyOf(dataArray, len * 2);
      }

      ((long[])this.data)[this.size++] = number;
   }

   /**
    * Inserts at index size and then increments it, so size matches the list length only if items
    * are added through this method alone.
    */
   public void addItem(ChannelFragment3 adapter) {
      ((ArrayList)this.data).add(this.size++, adapter);
   }

   /**
    * Grows to whichever is larger, double the length or the exact need. For example, length 32,
    * size 30 and 10 new values give newLength 40, so the array grows to max(64, 40) = 64.
    */
   public void addLongs(long[] longs) {
      int newLength = this.size + longs.length;
      long[] dataArray = (long[])this.data;
      if (newLength > dataArray.length) {
         this.data = Arrays.copyOf(dataArray, Math.max(dataArray.length * 2, newLength));
      }

      System.arraycopy(longs, 0, (long[])this.data, this.size, longs.length);
      this.size = newLength;
   }

   /**
    * Maps a stream type number to a new reader wrapped for the caller, returning null for unlisted
    * types or when a flag held in size disables that type. Types 2 and 128 are handled before the
    * switch and need no id.
    */
   public ChannelFragment2 createTrack(int trackType, CameraThread trackInfo) {
      if (trackType == 2 || trackType == 128) {
         return new AudioSettingsState(
            new ContainerCaptionReader(new EventAdapter(this.parseCaptionServices(trackInfo), 1), "video/mp2t")
         );
      }

      // Read only after the 2/128 branch, because those readers take parsed caption formats
      // instead of an id.
      String id = (String)trackInfo.name;
      switch (trackType) {
         case 3:
         case 4:
            return new AudioSettingsState(new BaseBinding5(id, trackInfo.flags(), "video/mp2t"));
         case 15:
            // Flag 2 disables types 15 and 17, flag 4 disables 27, flag 16 disables 134, and type
            // 130 needs flag 64.
            return !this.hasFlag(2)
               ? new AudioSettingsState(new EnableEchoTask(trackInfo.flags(), id, "video/mp2t", false))
               : null;
         case 16:
            return new AudioSettingsState(new EarningsFragment(new EventAdapter(this.parseCaptionServices(trackInfo), 1)));
         case 17:
            return !this.hasFlag(2) ? new AudioSettingsState(new PackageAdapter(id, trackInfo.flags())) : null;
         case 21:
            return new AudioSettingsState(new LinkType());
         case 27:
            return !this.hasFlag(4)
               ? new AudioSettingsState(
                  new ActionCallback2(new EventAdapter(this.parseCaptionServices(trackInfo), 0), this.hasFlag(1), this.hasFlag(8))
               )
               : null;
         case 36:
            return new AudioSettingsState(new CaptionStreamReader(new EventAdapter(this.parseCaptionServices(trackInfo), 0)));
         case 45:
            return new AudioSettingsState(new BasicStreamReader());
         case 89:
            return new AudioSettingsState(new LinkType((List)trackInfo.items));
         case 129:
         case 135:
            return new AudioSettingsState(new CardBinding(id, trackInfo.flags(), "video/mp2t", 0));
         case 130:
            if (!this.hasFlag(64)) {
               return null;
            }
            return new AudioSettingsState(new LiveSettingsFragment(id, trackInfo.flags(), 4096));
         case 134:
            return !this.hasFlag(16)
               ? new LiveDetailCreatorViewModel(new IncludedLayouts("application/x-scte35", 26))
               : null;
         case 136:
         case 138:
            return new AudioSettingsState(new LiveSettingsFragment(id, trackInfo.flags(), 4096));
         case 139:
            return new AudioSettingsState(new LiveSettingsFragment(id, trackInfo.flags(), 5408));
         case 172:
            return new AudioSettingsState(new CardBinding(id, trackInfo.flags(), "video/mp2t", 1));
         case 257:
            return new LiveDetailCreatorViewModel(new IncludedLayouts("application/vnd.dvb.ait", 26));
         default:
            return null;
      }
   }

   public ChatPopup createAdapterWrapper(NestedAdapterWrapper wrapper) {
      return new ChatPopup(this, wrapper);
   }

   /**
    * Grows when capacity is at most size plus the extra, so an exact fit also grows. The new
    * capacity is max(size*2, size+extra), based on the size passed in and not the array length:
    * length 16, size 10, extra 6 gives newLength 16, which triggers growth to 20.
    */
   public void ensureCapacity(int size, int minCapacity) {
      int newLength = size + minCapacity;
      if (((char[])this.data).length <= newLength) {
         int doubledCapacity = size * 2;
         if (newLength >= doubledCapacity) {
            doubledCapacity = newLength;
         }

         char[] newBuffer = Arrays.copyOf((char[])this.data, doubledCapacity);
         this.data = newBuffer;
      }
   }

   public long getLong(int index) {
      // Checks against size, not the array length, so spare capacity past size counts as out of
      // range.
      if (index >= 0 && index < this.size) {
         return ((long[])this.data)[index];
      } else {
         StringBuilder message = CodeMessageFormatter.builderWithNumber(index, "Invalid index ", ", size is ");
         message.append(this.size);
         throw new IndexOutOfBoundsException(message.toString());
      }
   }

   /**
    * Returns the list held in data unchanged when flag 32 is set. Otherwise it walks descriptors
    * in trackInfo.bytes, each laid out as an id byte, a length byte and a payload. Only id 134 is
    * parsed, into a new list; if no such descriptor exists, the data list is returned.
    */
   public List parseCaptionServices(CameraThread trackInfo) {
      List<Format> formats;
      if (this.hasFlag(32)) {
         formats = (List<Format>)this.data;
      } else {
         ByteReader userDataReader = new ByteReader((byte[])trackInfo.bytes);
         formats = (List<Format>)this.data;

         while (userDataReader.bytesLeft() > 0) {
            int userDataId = userDataReader.readUnsignedByte();
            int userDataSize = userDataReader.readUnsignedByte();
            // Computed before the payload is read so the reader can jump to the next descriptor
            // however much of this one was consumed.
            int nextOffset = userDataReader.position + userDataSize;
            if (userDataId == 134) {
               formats = new ArrayList<>();
               // The low 5 bits hold the entry count, so at most 31 entries are read.
               int numEntries = userDataReader.readUnsignedByte() & 31;

               for (int i = 0; i < numEntries; i++) {
                  String language = userDataReader.readString(3, StandardCharsets.UTF_8);
                  int captionTypeByte = userDataReader.readUnsignedByte();
                  // The high bit selects the 708 form, whose channel is the low 6 bits; otherwise
                  // the 608 form with channel fixed at 1.
                  boolean captionTypeMatches = (captionTypeByte & 128) != 0;
                  String sampleMimeType;
                  int accessibilityChannel;
                  List<byte[]> captionData;
                  if (captionTypeMatches) {
                     sampleMimeType = "application/cea-708";
                     accessibilityChannel = captionTypeByte & 63;
                  } else {
                     sampleMimeType = "application/cea-608";
                     accessibilityChannel = 1;
                  }

                  byte flags = (byte)userDataReader.readUnsignedByte();
                  // After the flags byte, one more byte per entry is skipped, so each entry takes
                  // 3 language bytes plus 3 bytes.
                  userDataReader.skipBytes(1);
                  if (captionTypeMatches) {
                     boolean isWideAspectRatio = (flags & 64) != 0;
                     byte[] byteArray = ByteConstants.VALUES;
                     // For the 708 form the only initialization data is one byte, 1 when flag bit
                     // 64 is set and 0 otherwise.
                     captionData = Collections.singletonList((byte[])(isWideAspectRatio ? new byte[]{1} : new byte[]{0}));
                  } else {
                     captionData = null;
                  }

                  TrackFormatBuilder builder = new TrackFormatBuilder();
                  builder.sampleMimeType = TransactionAdapterListener.normalize(sampleMimeType);
                  builder.language = language;
                  builder.accessibilityChannel = accessibilityChannel;
                  builder.initializationData = captionData;
                  formats.add(new Format(builder));
               }
            }

            // Realigns to the next descriptor, skipping unparsed ids and any trailing bytes of a
            // parsed one.
            userDataReader.setPosition(nextOffset);
         }
      }

      return formats;
   }

   public NestedAdapterWrapper getWrapper(int type) {
      // Looks the view type up in the SparseArray held in data; a missing type is an error rather
      // than a null result.
      NestedAdapterWrapper wrapper = (NestedAdapterWrapper)((SparseArray)this.data).get(type);
      if (wrapper != null) {
         return wrapper;
      } else {
         throw new IllegalArgumentException(CodeMessageFormatter.withNumber(type, "Cannot find the wrapper for global view type "));
      }
   }

   // Variant 6 treats the argument as a bit position, the others as a mask.
   public boolean hasFlag(int flag) {
      switch (classId) {
         case 6:
            // Example: hasFlag(3) with size 0b1000 tests 1<<3 = 8 and returns true.
            if ((1 << flag & this.size) == 0) {
               return false;
            }
            break;
         default:
            // Example: hasFlag(2) with size 6 gives 2 & 6 = 2 and returns true; with size 4 it
            // returns false.
            if ((flag & this.size) == 0) {
               return false;
            }
      }

      return true;
   }

   @Override
   public boolean perform(View view, ViewEvent arguments) {
      ((MyBehavior)this.data).setState(this.size);
      return true;
   }

   /**
    * Peeks a length-prefixed integer without consuming input: the count of leading zero bits in
    * the first byte gives the number of extra bytes, the marker bit is cleared, and the extra
    * bytes are appended big-endian. A zero first byte yields Long.MIN_VALUE. For example, 0x41
    * then 0x02 finds the marker at bit 64, so length is 1, 0x41 becomes 0x01, and the result is
    * (1<<8)+2 = 258, with size growing by 2.
    */
   public long readVarInt(PeekableInput inputStream) {
      ByteReader scratch = (ByteReader)this.data;
      inputStream.peekFully(scratch.data, 0, 1, false);
      ByteReader header = (ByteReader)this.data;
      int firstByte = header.data[0] & 255;
      if (firstByte == 0) {
         return Long.MIN_VALUE;
      }
      int mask = 128;
      int length = 0;

      // The position of the leading set bit gives the number of extra bytes.
      while ((firstByte & mask) == 0) {
         mask >>= 1;
         length++;
      }

      // Clears only the marker bit, keeping the value bits below it.
      firstByte &= mask ^ -1;
      ByteReader rest = (ByteReader)this.data;
      // The longest form is a first byte of 0x01 with 7 extra bytes, so the scratch array needs
      // room for 8 bytes at offsets 0..7.
      inputStream.peekFully(rest.data, 1, length, false);
      int i = 0;

      while (i < length) {
         ByteReader current = (ByteReader)this.data;
         // Incremented before indexing, so bytes 1..length are read and byte 0, already folded in,
         // is skipped.
         i++;
         firstByte = (current.data[i] & 255) + (firstByte << 8);
      }

      // Adds up across calls, so size holds the total bytes peeked by every call since it was last
      // set.
      this.size += length + 1;
      return firstByte;
   }

   /**
    * Under the session state lock, marks the slot whose key is held in size as ready and
    * recomputes whether every slot is ready. It throws via checkState if that slot is absent or no
    * slot is active. When the active slot has no pending work, it clears the active slot if it is
    * this one, and notifies the owner once all slots are ready.
    */
   @Override
   public void markReady() {
      GiftMessageHolder holder = (GiftMessageHolder)this.data;
      int index = this.size;
      SessionState state = holder.sessionState;
      synchronized (state) {
         Checks.checkState(Util.contains(state.slots, index));
         Checks.checkState(state.activeIndex != -1);
         ((SessionSlot)state.slots.get(index)).ready = true;

         boolean acc = true;
         for (int i = 0; i < state.slots.size(); i++) {
            if (!((SessionSlot)state.slots.valueAt(i)).ready) {
               acc = false;
               break;
            }
         }

         state.allReady = acc;
         // The owner is notified only when the active slot has no pending work and all slots are
         // ready; it then returns without posting a task.
         if (((SessionSlot)state.slots.get(state.activeIndex)).pending.isEmpty()) {
            if (index == state.activeIndex) {
               state.clearActive();
            }

            if (acc) {
               state.owner.onAllReady();
               return;
            }
         }

         // A non-active slot with exactly one pending item gets a SessionTask posted to the
         // dispatcher.
         if (index != state.activeIndex && ((SessionSlot)state.slots.get(index)).pending.size() == 1) {
            SessionTask task = new SessionTask(state, 1);
            state.dispatcher.post(task, true);
         }
      }
   }

   /**
    * Offers the char array to the shared pool only if the pooled total would stay under MAX_SIZE;
    * otherwise the array is not pooled. The lock covers the size check and update together, so
    * concurrent callers cannot both pass the limit.
    */
   public void recycleBuffer() {
      CharPool pool = CharPoolHolder.pool;
      char[] chars = (char[])this.data;
      synchronized (pool) {
         int total = pool.size + chars.length;
         if (total < CharPoolLimits.MAX_SIZE) {
            pool.size = total;
            pool.arrays.addLast(chars);
         }
      }
   }

   // Stores the value and marks its index as set in size.
   public void setIntAt(int index, int value) {
      int[] values = (int[])this.data;
      // An index past the array is ignored silently, with neither the value nor its bit recorded.
      if (index >= values.length) {
         return;
      }

      // Example: index 3 ORs 1<<3 = 8 into size, which hasFlag(3) on variant 6 then reports as
      // set.
      this.size = 1 << index | this.size;
      values[index] = value;
   }

   @Override
   public String toString() {
      // Only variant 15 renders its first size chars from the char buffer; all others use Object's
      // default.
      switch (classId) {
         case 15:
            return new String((char[])this.data, 0, this.size);
         default:
            return super.toString();
      }
   }

   /**
    * Empty strings change nothing; otherwise the buffer is grown first so getChars can write at
    * offset size without overflow.
    */
   public void appendString(String string) {
      int len = string.length();
      if (len != 0) {
         this.ensureCapacity(this.size, len);
         string.getChars(0, string.length(), (char[])this.data, this.size);
         this.size += len;
      }

   }

   /**
    * Takes size before data so the two three-argument constructors stay distinct overloads; both
    * just store what they are given.
    */
   public Payload(int size, Object data, int classId) {
      this.classId = classId;
      this.size = size;
      this.data = data;
   }

   public Payload(Object data, int size, int classId) {
      this.classId = classId;
      this.data = data;
      this.size = size;
   }

   /**
    * Sets the starting data for each variant: 2 a ByteReader of 8 for readVarInt, 4 a long[32] for
    * addLong, 5 an ArrayList for addItem, 6 an int[10] for setIntAt, 17 a StringBuilder. Any other
    * id gets JPEG at quality 100 for transform.
    */
   public Payload(int classId, byte overloadTag) {
      this.classId = classId;
      switch (classId) {
         case 2:
            this.data = new ByteReader(8);
            return;
         case 4:
            this.data = new long[32];
            return;
         case 5:
            this.data = new ArrayList();
            this.size = 0;
            return;
         case 6:
            this.data = new int[10];
            return;
         case 17:
            this.size = 0;
            this.data = new StringBuilder();
            return;
         default:
            Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
            this.data = format;
            this.size = 100;
      }
   }

   /**
    * Builds the long-buffer variant (classId 4) with the given starting capacity and size 0.
    */
   public Payload(int capacity) {
      this.classId = 4;
      this.data = new long[capacity];
   }
}
