/*
 * Converts twelve message types to and from a stream of tag-numbered fields, one instance per
 * type, with the type chosen by the kind number given at construction. decode reads tags until the
 * reader reports -1 and keeps each known field in a local or a builder. Any other field is
 * re-encoded into a buffer as unknown-field bytes, and decode then builds the message. encode
 * writes each non-null field with its tag and then the saved unknown fields. encodedSize adds up
 * the same fields and tags, so it must stay in step with encode. Nested and enum-like fields go
 * through the static ADAPTER of their own type; for ActionLambda that adapter is typed as a
 * MessageAdapter.
 */
package app.messages;

import app.bytes.ImmutableBytes;
import app.bytes.MemoryBuffer;
import app.codec.FieldCodec;
import app.codec.FieldReader;
import app.codec.ScalarCodec;
import app.codec.UnknownEnumValueException;
import app.core.TaggedCallback;
import app.decoding.FloatDecoder;
import app.fields.FieldEncodings;
import app.util.lists.CopyOnWriteList;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * One codec class serves every message kind: decode, encode and encodedSize each switch on kind,
 * and any kind outside 0 to 10 falls to the PackageAdapter branch.
 */
public final class MessageAdapter extends FieldCodec {
   // selects which message type this adapter reads and writes
   public final int kind;

   /**
    * Hands type and encoding to FieldCodec unchanged; kind alone picks the branch every later call
    * uses, and because it is final one instance never changes message type.
    */
   public MessageAdapter(int encoding, int kind, Class type) {
      super(type, encoding);
      this.kind = kind;
   }

   /**
    * Reads one message of the type kind selects. Each branch calls beginMessage, loops on nextTag,
    * and leaves the loop only when nextTag returns -1, after passing the same token to endMessage.
    * A scalar or nested field that appears twice keeps the last value read, while repeated list
    * fields append. Unknown tags are read with the generic adapter for their encoding and written
    * into a buffer, so the built message carries them.
    */
   @Override
   public Object decode(FieldReader reader) throws IOException {
      switch(this.kind) {
      case 0: {
         // unknownFields stays EMPTY unless an unrecognized tag arrives; the buffer is created
         // only on the first such tag, so a message with only known fields allocates nothing
         // extra.
         ImmutableBytes unknownFields = ImmutableBytes.EMPTY;
         // The token returned here must be handed back to endMessage in this same branch once
         // nextTag signals the end of the message.
         long token = reader.beginMessage();
         MemoryBuffer buffer = null;
         TaggedCallback writer = null;
         String text = null;
         // Boxed fields start null, and a field missing from the input stays null in the built
         // message; encode relies on this to tell an absent field from a zero.
         Integer first = null;
         Integer second = null;
         Integer third = null;
         Integer fourth = null;

         while(true) {
            // nextTag returns -1 when no fields remain in this message; any other value is the
            // number of the field about to be read.
            int tag = reader.nextTag();
            if (tag == -1) {
               reader.endMessage(token);
               Object adapter = AudioCaptureTask.ADAPTER;
               // Only when at least one unknown field was seen; the buffer's full contents, size
               // bytes long, become the unknown-field bytes passed to the constructor.
               if (buffer != null) {
                  unknownFields = buffer.readBytes(buffer.size);
               }

               // The message is built from the locals as they stand at the end of input, so any
               // field never seen is passed as null.
               return new AudioCaptureTask(text, first, second, third, fourth, unknownFields);
            }

            switch(tag) {
            case 1:
               // Tag 1 is the only text field here, read through the shared string codec.
               text = (String)FieldCodec.STRING.decode(reader);
               break;
            case 2:
               // Integer fields are read with readInt32, matching the INTEGER codec used for the
               // same tags in encode and encodedSize.
               first = reader.readInt32();
               break;
            case 3:
               second = reader.readInt32();
               break;
            case 4:
               third = reader.readInt32();
               break;
            case 5:
               fourth = reader.readInt32();
               break;
            // Any tag other than 1 to 5 lands here. The encoding the reader reports for the
            // current field picks a generic adapter that reads the value, which keeps the stream
            // aligned on the next tag.
            default:
               int encoding = reader.fieldEncoding;
               Object fieldValue = FieldEncodings.adapterFor(encoding).decode(reader);
               // On the first unknown field the buffer and writer are created and the current
               // unknownFields is written in first, so the later readBytes returns that start
               // followed by every appended field.
               if (buffer == null) {
                  buffer = new MemoryBuffer();
                  // The writer wraps the buffer, so everything written through it ends up in the
                  // bytes read out at the end of the message.
                  writer = new TaggedCallback(buffer, 22);

                  try {
                     // the writer declares no checked exception; this keeps the handler legal
                     if (false) {
                        throw (IOException) null;
                     }
                     writer.writeMessage(unknownFields);
                  } catch (IOException e) {
                     throw new AssertionError();
                  }
               }

               try {
                  if (false) {
                     throw (IOException) null;
                  }
                  // The value is written back under its original tag with the same encoding's
                  // adapter, so unknown fields keep their numbers and their order of arrival.
                  FieldEncodings.adapterFor(encoding).encodeWithTag(writer, tag, fieldValue);
               } catch (IOException e) {
                  throw new AssertionError();
               }
            }
         }
      }
      // Decodes a CardBinding: a float, two nested messages, a string, and a repeated
      // ChannelFragment3 list under tag 5.
      case 1: {
         ImmutableBytes unknownFields = ImmutableBytes.EMPTY;
         List emptyList = Collections.emptyList();
         // The repeated field starts as a list wrapping an empty list. Each tag-5 field appends
         // one decoded ChannelFragment3, so three tag-5 fields in the input give a three-element
         // list in arrival order.
         CopyOnWriteList channelFragments = new CopyOnWriteList(emptyList);
         long token = reader.beginMessage();
         MemoryBuffer buffer = null;
         TaggedCallback writer = null;
         Float first = null;
         AdmTask admTask = null;
         PackageAdapter packageAdapter = null;
         String text = null;

         while(true) {
            int tag = reader.nextTag();
            if (tag == -1) {
               reader.endMessage(token);
               Object adapter = CardBinding.ADAPTER;
               if (buffer != null) {
                  unknownFields = buffer.readBytes(buffer.size);
               }

               // channelFragments is handed over as built, with its elements in input order, and
               // is never null even when tag 5 never appeared.
               return new CardBinding(first, admTask, packageAdapter, text, channelFragments, unknownFields);
            }

            switch(tag) {
            case 1:
               // Floats are read through FloatDecoder; encode writes the same tag with
               // FieldCodec.FLOAT.
               first = FloatDecoder.decode(reader);
               break;
            case 2:
               // A nested message decodes through its own adapter; if tag 2 appears twice, the
               // second decoded AdmTask replaces the first.
               admTask = (AdmTask)AdmTask.ADAPTER.decode(reader);
               break;
            case 3:
               packageAdapter = (PackageAdapter)PackageAdapter.ADAPTER.decode(reader);
               break;
            case 4:
               text = (String)FieldCodec.STRING.decode(reader);
               break;
            case 5:
               // Unlike the single-valued fields, a repeat of tag 5 never replaces anything; it
               // adds another element.
               channelFragments.add(ChannelFragment3.ADAPTER.decode(reader));
               break;
            // Same unknown-field handling as kind 0: the value is read, the buffer is created on
            // first use, and the field is re-encoded under its own tag.
            default:
               int encoding = reader.fieldEncoding;
               Object fieldValue = FieldEncodings.adapterFor(encoding).decode(reader);
               if (buffer == null) {
                  buffer = new MemoryBuffer();
                  writer = new TaggedCallback(buffer, 22);

                  try {
                     if (false) {
                        throw (IOException) null;
                     }
                     writer.writeMessage(unknownFields);
                  } catch (IOException e) {
                     throw new AssertionError();
                  }
               }

               try {
                  if (false) {
                     throw (IOException) null;
                  }
                  FieldEncodings.adapterFor(encoding).encodeWithTag(writer, tag, fieldValue);
               } catch (IOException e) {
                  throw new AssertionError();
               }
            }
         }
      }
      // Decodes an AdmTask made of four optional floats under tags 1 to 4; any other tag is kept
      // as unknown.
      case 2: {
         ImmutableBytes unknownFields = ImmutableBytes.EMPTY;
         long token = reader.beginMessage();
         MemoryBuffer buffer = null;
         TaggedCallback writer = null;
         Float first = null;
         Float second = null;
         Float third = null;
         Float fourth = null;

         while(true) {
            int tag = reader.nextTag();
            if (tag == -1) {
               reader.endMessage(token);
               Object adapter = AdmTask.ADAPTER;
               if (buffer != null) {
                  unknownFields = buffer.readBytes(buffer.size);
               }

               // The four floats are passed in tag order, with the unknown-field bytes last.
               return new AdmTask(first, second, third, fourth, unknownFields);
            }

            switch(tag) {
            case 1:
               first = FloatDecoder.decode(reader);
               break;
            case 2:
               second = FloatDecoder.decode(reader);
               break;
            case 3:
               third = FloatDecoder.decode(reader);
               break;
            case 4:
               fourth = FloatDecoder.decode(reader);
               break;
            default:
               int encoding = reader.fieldEncoding;
               Object fieldValue = FieldEncodings.adapterFor(encoding).decode(reader);
               if (buffer == null) {
                  buffer = new MemoryBuffer();
                  writer = new TaggedCallback(buffer, 22);

                  try {
                     if (false) {
                        throw (IOException) null;
                     }
                     writer.writeMessage(unknownFields);
                  } catch (IOException e) {
                     throw new AssertionError();
                  }
               }

               try {
                  if (false) {
                     throw (IOException) null;
                  }
                  FieldEncodings.adapterFor(encoding).encodeWithTag(writer, tag, fieldValue);
               } catch (IOException e) {
                  throw new AssertionError();
               }
            }
         }
      }
      // Decodes a LiveSettingsFragment, which mixes value types: tags 1 and 2 are floats and tags
      // 3 and 4 are 32-bit integers.
      case 3: {
         ImmutableBytes unknownFields = ImmutableBytes.EMPTY;
         long token = reader.beginMessage();
         MemoryBuffer buffer = null;
         TaggedCallback writer = null;
         Float first = null;
         Float second = null;
         Integer third = null;
         Integer fourth = null;

         while(true) {
            int tag = reader.nextTag();
            if (tag == -1) {
               reader.endMessage(token);
               Object adapter = LiveSettingsFragment.ADAPTER;
               if (buffer != null) {
                  unknownFields = buffer.readBytes(buffer.size);
               }

               return new LiveSettingsFragment(first, second, third, fourth, unknownFields);
            }

            switch(tag) {
            case 1:
               first = FloatDecoder.decode(reader);
               break;
            case 2:
               second = FloatDecoder.decode(reader);
               break;
            case 3:
               // Tag 3 switches to readInt32; encode uses FieldCodec.INTEGER for tags 3 and 4, so
               // reading and writing pair up tag by tag.
               third = reader.readInt32();
               break;
            case 4:
               fourth = reader.readInt32();
               break;
            default:
               int encoding = reader.fieldEncoding;
               Object fieldValue = FieldEncodings.adapterFor(encoding).decode(reader);
               if (buffer == null) {
                  buffer = new MemoryBuffer();
                  writer = new TaggedCallback(buffer, 22);

                  try {
                     if (false) {
                        throw (IOException) null;
                     }
                     writer.writeMessage(unknownFields);
                  } catch (IOException e) {
                     throw new AssertionError();
                  }
               }

               try {
                  if (false) {
                     throw (IOException) null;
                  }
                  FieldEncodings.adapterFor(encoding).encodeWithTag(writer, tag, fieldValue);
               } catch (IOException e) {
                  throw new AssertionError();
               }
            }
         }
      }
      // Decodes an ActionCallback; it has the same shape as AdmTask, four floats under tags 1 to
      // 4, but builds a distinct type.
      case 4: {
         ImmutableBytes unknownFields = ImmutableBytes.EMPTY;
         long token = reader.beginMessage();
         MemoryBuffer buffer = null;
         TaggedCallback writer = null;
         Float first = null;
         Float second = null;
         Float third = null;
         Float fourth = null;

         while(true) {
            int tag = reader.nextTag();
            if (tag == -1) {
               reader.endMessage(token);
               Object adapter = ActionCallback.ADAPTER;
               if (buffer != null) {
                  unknownFields = buffer.readBytes(buffer.size);
               }

               return new ActionCallback(first, second, third, fourth, unknownFields);
            }

            switch(tag) {
            case 1:
               first = FloatDecoder.decode(reader);
               break;
            case 2:
               second = FloatDecoder.decode(reader);
               break;
            case 3:
               third = FloatDecoder.decode(reader);
               break;
            case 4:
               fourth = FloatDecoder.decode(reader);
               break;
            default:
               int encoding = reader.fieldEncoding;
               Object fieldValue = FieldEncodings.adapterFor(encoding).decode(reader);
               if (buffer == null) {
                  buffer = new MemoryBuffer();
                  writer = new TaggedCallback(buffer, 22);

                  try {
                     if (false) {
                        throw (IOException) null;
                     }
                     writer.writeMessage(unknownFields);
                  } catch (IOException e) {
                     throw new AssertionError();
                  }
               }

               try {
                  if (false) {
                     throw (IOException) null;
                  }
                  FieldEncodings.adapterFor(encoding).encodeWithTag(writer, tag, fieldValue);
               } catch (IOException e) {
                  throw new AssertionError();
               }
            }
         }
      }
      // Decodes a ChannelFragment3 through a LinkType builder instead of locals. The builder holds
      // the unknown-field buffer, writer and bytes, and addUnknownField appends to them.
      case 5: {
         LinkType builder = new LinkType();
         long token = reader.beginMessage();

         while(true) {
            int tag = reader.nextTag();
            if (tag == -1) {
               reader.endMessage(token);
               Object adapter = ChannelFragment3.ADAPTER;
               // Field values are taken from the builder only after endMessage, so each holds the
               // last value written for its tag.
               ActionCallback2 actionCallback2 = builder.actionCallback2;
               PinnedClickListener pinnedClickListener = builder.pinnedClickListener;
               PackageAdapter packageAdapter = builder.packageAdapter;
               BaseLiveFragment baseLiveFragment = builder.baseLiveFragment;
               ActivityHost activityHost = builder.activityHost;
               ActionCallback actionCallback = builder.actionCallback;
               MemoryBuffer buffer = builder.unknownFieldsBuffer;
               // If the builder collected unknown fields, the buffer is read out once into
               // unknownFieldsBytes and the buffer and writer are cleared, leaving only the
               // finished bytes. Otherwise unknownFieldsBytes keeps whatever the builder started
               // with.
               if (buffer != null) {
                  builder.unknownFieldsBytes = buffer.readBytes(buffer.size);
                  builder.unknownFieldsBuffer = null;
                  builder.unknownFieldsWriter = null;
               }

               ImmutableBytes unknownFields = builder.unknownFieldsBytes;
               return new ChannelFragment3(actionCallback2, pinnedClickListener, packageAdapter, baseLiveFragment, activityHost, actionCallback, unknownFields);
            }

            switch(tag) {
            case 1:
               // ActionCallback2 values come through an adapter that can reject a number it has no
               // constant for.
               try {
                  builder.actionCallback2 = (ActionCallback2)ActionCallback2.ADAPTER.decode(reader);
               } catch (UnknownEnumValueException e) {
                  builder.addUnknownField(tag, 1, (long)e.value);
               }
               break;
            case 2:
               // Tags 2, 3 and 4 are mutually exclusive: setting one clears the other two. For
               // input with tag 3 and then tag 2, activityHost is set first and then nulled, so
               // only baseLiveFragment reaches the message.
               builder.baseLiveFragment = (BaseLiveFragment)BaseLiveFragment.ADAPTER.decode(reader);
               builder.activityHost = null;
               builder.actionCallback = null;
               break;
            case 3:
               builder.activityHost = (ActivityHost)ActivityHost.ADAPTER.decode(reader);
               builder.baseLiveFragment = null;
               builder.actionCallback = null;
               break;
            case 4:
               builder.actionCallback = (ActionCallback)ActionCallback.ADAPTER.decode(reader);
               builder.baseLiveFragment = null;
               builder.activityHost = null;
               break;
            // Tags 10 and 11 sit outside the exclusive group, and each is kept independently.
            case 10:
               builder.pinnedClickListener = (PinnedClickListener)PinnedClickListener.ADAPTER.decode(reader);
               break;
            case 11:
               builder.packageAdapter = (PackageAdapter)PackageAdapter.ADAPTER.decode(reader);
               break;
            // Unknown tags go straight to the builder, which handles buffering; the decoded value
            // is passed along with its tag and encoding.
            default:
               int encoding = reader.fieldEncoding;
               builder.addUnknownField(tag, encoding, FieldEncodings.adapterFor(encoding).decode(reader));
            }
         }
      }
      // Decodes an ActivityHost made of five optional floats under tags 1 to 5.
      case 6: {
         ImmutableBytes unknownFields = ImmutableBytes.EMPTY;
         long token = reader.beginMessage();
         MemoryBuffer buffer = null;
         TaggedCallback writer = null;
         Float first = null;
         Float second = null;
         Float third = null;
         Float fourth = null;
         Float fifth = null;

         while(true) {
            int tag = reader.nextTag();
            if (tag == -1) {
               reader.endMessage(token);
               Object adapter = ActivityHost.ADAPTER;
               if (buffer != null) {
                  unknownFields = buffer.readBytes(buffer.size);
               }

               return new ActivityHost(first, second, third, fourth, fifth, unknownFields);
            }

            switch(tag) {
            case 1:
               first = FloatDecoder.decode(reader);
               break;
            case 2:
               second = FloatDecoder.decode(reader);
               break;
            case 3:
               third = FloatDecoder.decode(reader);
               break;
            case 4:
               fourth = FloatDecoder.decode(reader);
               break;
            case 5:
               fifth = FloatDecoder.decode(reader);
               break;
            default:
               int encoding = reader.fieldEncoding;
               Object fieldValue = FieldEncodings.adapterFor(encoding).decode(reader);
               if (buffer == null) {
                  buffer = new MemoryBuffer();
                  writer = new TaggedCallback(buffer, 22);

                  try {
                     if (false) {
                        throw (IOException) null;
                     }
                     writer.writeMessage(unknownFields);
                  } catch (IOException e) {
                     throw new AssertionError();
                  }
               }

               try {
                  if (false) {
                     throw (IOException) null;
                  }
                  FieldEncodings.adapterFor(encoding).encodeWithTag(writer, tag, fieldValue);
               } catch (IOException e) {
                  throw new AssertionError();
               }
            }
         }
      }
      // Decodes a BaseLiveFragment, which has a single string field under tag 1.
      case 7: {
         ImmutableBytes unknownFields = ImmutableBytes.EMPTY;
         long token = reader.beginMessage();
         String text = null;
         MemoryBuffer buffer = null;
         TaggedCallback writer = null;

         while(true) {
            int tag = reader.nextTag();
            if (tag == -1) {
               reader.endMessage(token);
               Object adapter = BaseLiveFragment.ADAPTER;
               if (buffer != null) {
                  unknownFields = buffer.readBytes(buffer.size);
               }

               // This constructor takes the unknown-field bytes first and the text second, unlike
               // the other types, which take unknown fields last.
               return new BaseLiveFragment(unknownFields, text);
            }

            switch(tag) {
            case 1:
               text = (String)FieldCodec.STRING.decode(reader);
               break;
            default:
               int encoding = reader.fieldEncoding;
               Object fieldValue = FieldEncodings.adapterFor(encoding).decode(reader);
               if (buffer == null) {
                  buffer = new MemoryBuffer();
                  writer = new TaggedCallback(buffer, 22);

                  try {
                     if (false) {
                        throw (IOException) null;
                     }
                     writer.writeMessage(unknownFields);
                  } catch (IOException e) {
                     throw new AssertionError();
                  }
               }

               try {
                  if (false) {
                     throw (IOException) null;
                  }
                  FieldEncodings.adapterFor(encoding).encodeWithTag(writer, tag, fieldValue);
               } catch (IOException e) {
                  throw new AssertionError();
               }
            }
         }
      }
      // Decodes a PinnedClickListener through a ChatCallback builder with nine known tags: two
      // nested ActionLambda messages, five floats and two enum-like values.
      case 8: {
         ChatCallback builder = new ChatCallback();
         long token = reader.beginMessage();

         while(true) {
            int tag = reader.nextTag();
            if (tag == -1) {
               reader.endMessage(token);
               Object adapter = PinnedClickListener.ADAPTER;
               // Values are read from the builder only after endMessage, and the unknown fields
               // are finished the same way as for ChannelFragment3.
               ActionLambda firstLambda = builder.firstLambda;
               ActionLambda secondLambda = builder.secondLambda;
               Float first = builder.first;
               EventErrorCallback eventErrorCallback = builder.eventErrorCallback;
               EarningsFragment earningsFragment = builder.earningsFragment;
               Float second = builder.second;
               Float third = builder.third;
               Float fourth = builder.fourth;
               Float fifth = builder.fifth;
               MemoryBuffer buffer = builder.unknownFieldsBuffer;
               if (buffer != null) {
                  builder.unknownFieldsBytes = buffer.readBytes(buffer.size);
                  builder.unknownFieldsBuffer = null;
                  builder.unknownFieldsWriter = null;
               }

               ImmutableBytes unknownFields = builder.unknownFieldsBytes;
               // The constructor takes the two lambdas, the tag-3 float, the two enum-like values,
               // and the floats from tags 6 to 9, in tag order, with the unknown-field bytes last.
               return new PinnedClickListener(firstLambda, secondLambda, first, eventErrorCallback, earningsFragment, second, third, fourth, fifth, unknownFields);
            }

            // ActionLambda.ADAPTER is fetched on every pass through the loop, before the switch,
            // and is shared by tags 1 and 2.
            MessageAdapter lambdaAdapter = ActionLambda.ADAPTER;
            switch(tag) {
            case 1:
               builder.firstLambda = (ActionLambda)lambdaAdapter.decode(reader);
               break;
            case 2:
               builder.secondLambda = (ActionLambda)lambdaAdapter.decode(reader);
               break;
            case 3:
               builder.first = FloatDecoder.decode(reader);
               break;
            case 4:
               // Tags 4 and 5 can raise UnknownEnumValueException. In either case the raw number
               // is kept as an unknown field under that tag with encoding 1, and the builder field
               // is left as it was.
               try {
                  builder.eventErrorCallback = (EventErrorCallback)EventErrorCallback.ADAPTER.decode(reader);
               } catch (UnknownEnumValueException e) {
                  builder.addUnknownField(tag, 1, (long)e.value);
               }
               break;
            case 5:
               try {
                  builder.earningsFragment = (EarningsFragment)EarningsFragment.ADAPTER.decode(reader);
               } catch (UnknownEnumValueException e) {
                  builder.addUnknownField(tag, 1, (long)e.value);
               }
               break;
            case 6:
               builder.second = FloatDecoder.decode(reader);
               break;
            case 7:
               builder.third = FloatDecoder.decode(reader);
               break;
            case 8:
               builder.fourth = FloatDecoder.decode(reader);
               break;
            case 9:
               builder.fifth = FloatDecoder.decode(reader);
               break;
            // Tags other than 1 to 9 are stored as unknown fields through the builder.
            default:
               int encoding = reader.fieldEncoding;
               builder.addUnknownField(tag, encoding, FieldEncodings.adapterFor(encoding).decode(reader));
            }
         }
      }
      // Decodes an ActionLambda made of four floats under tags 1 to 4; PinnedClickListener uses
      // this type for its tags 1 and 2.
      case 9: {
         ImmutableBytes unknownFields = ImmutableBytes.EMPTY;
         long token = reader.beginMessage();
         MemoryBuffer buffer = null;
         TaggedCallback writer = null;
         Float first = null;
         Float second = null;
         Float third = null;
         Float fourth = null;

         while(true) {
            int tag = reader.nextTag();
            if (tag == -1) {
               reader.endMessage(token);
               Object adapter = ActionLambda.ADAPTER;
               if (buffer != null) {
                  unknownFields = buffer.readBytes(buffer.size);
               }

               return new ActionLambda(first, second, third, fourth, unknownFields);
            }

            switch(tag) {
            case 1:
               first = FloatDecoder.decode(reader);
               break;
            case 2:
               second = FloatDecoder.decode(reader);
               break;
            case 3:
               third = FloatDecoder.decode(reader);
               break;
            case 4:
               fourth = FloatDecoder.decode(reader);
               break;
            default:
               int encoding = reader.fieldEncoding;
               Object fieldValue = FieldEncodings.adapterFor(encoding).decode(reader);
               if (buffer == null) {
                  buffer = new MemoryBuffer();
                  writer = new TaggedCallback(buffer, 22);

                  try {
                     if (false) {
                        throw (IOException) null;
                     }
                     writer.writeMessage(unknownFields);
                  } catch (IOException e) {
                     throw new AssertionError();
                  }
               }

               try {
                  if (false) {
                     throw (IOException) null;
                  }
                  FieldEncodings.adapterFor(encoding).encodeWithTag(writer, tag, fieldValue);
               } catch (IOException e) {
                  throw new AssertionError();
               }
            }
         }
      }
      // Decodes a SettingsDialogFragment: text under tag 1, a repeated CardBinding list under tag
      // 2, and extraText under tag 3.
      case 10: {
         ImmutableBytes unknownFields = ImmutableBytes.EMPTY;
         List emptyList = Collections.emptyList();
         CopyOnWriteList cardBindings = new CopyOnWriteList(emptyList);
         long token = reader.beginMessage();
         String text = null;
         String extraText = null;
         MemoryBuffer buffer = null;
         TaggedCallback writer = null;

         while(true) {
            int tag = reader.nextTag();
            if (tag == -1) {
               reader.endMessage(token);
               Object adapter = SettingsDialogFragment.ADAPTER;
               if (buffer != null) {
                  unknownFields = buffer.readBytes(buffer.size);
               }

               // Arguments follow tag order: text, the list, extraText, then the unknown-field
               // bytes.
               return new SettingsDialogFragment(text, cardBindings, extraText, unknownFields);
            }

            // The nested if chain dispatches on tag. Tag 1 sets text, tag 2 appends a CardBinding,
            // tag 3 sets extraText, and any other tag falls to the innermost block as an unknown
            // field.
            ScalarCodec stringCodec = FieldCodec.STRING;
            if (tag != 1) {
               if (tag != 2) {
                  if (tag != 3) {
                     int encoding = reader.fieldEncoding;
                     Object fieldValue = FieldEncodings.adapterFor(encoding).decode(reader);
                     if (buffer == null) {
                        buffer = new MemoryBuffer();
                        writer = new TaggedCallback(buffer, 22);

                        try {
                           if (false) {
                              throw (IOException) null;
                           }
                           writer.writeMessage(unknownFields);
                        } catch (IOException e) {
                           throw new AssertionError();
                        }
                     }

                     try {
                        if (false) {
                           throw (IOException) null;
                        }
                        FieldEncodings.adapterFor(encoding).encodeWithTag(writer, tag, fieldValue);
                     } catch (IOException e) {
                        throw new AssertionError();
                     }
                  } else {
                     extraText = (String)stringCodec.decode(reader);
                  }
               } else {
                  // Each tag-2 field adds one CardBinding, so the list grows in input order and
                  // duplicates are kept.
                  cardBindings.add(CardBinding.ADAPTER.decode(reader));
               }
            } else {
               text = (String)stringCodec.decode(reader);
            }
         }
      }
      // Every kind not matched above, including negative values and values over 10, decodes a
      // PackageAdapter made of six optional floats under tags 1 to 6.
      default: {
         ImmutableBytes unknownFields = ImmutableBytes.EMPTY;
         long token = reader.beginMessage();
         MemoryBuffer buffer = null;
         TaggedCallback writer = null;
         Float first = null;
         Float second = null;
         Float third = null;
         Float fourth = null;
         Float fifth = null;
         Float sixth = null;

         while(true) {
            int tag = reader.nextTag();
            if (tag == -1) {
               reader.endMessage(token);
               Object adapter = PackageAdapter.ADAPTER;
               if (buffer != null) {
                  unknownFields = buffer.readBytes(buffer.size);
               }

               // The six floats are passed in tag order, with the unknown-field bytes last.
               return new PackageAdapter(first, second, third, fourth, fifth, sixth, unknownFields);
            }

            switch(tag) {
            case 1:
               first = FloatDecoder.decode(reader);
               break;
            case 2:
               second = FloatDecoder.decode(reader);
               break;
            case 3:
               third = FloatDecoder.decode(reader);
               break;
            case 4:
               fourth = FloatDecoder.decode(reader);
               break;
            case 5:
               fifth = FloatDecoder.decode(reader);
               break;
            case 6:
               sixth = FloatDecoder.decode(reader);
               break;
            default:
               int encoding = reader.fieldEncoding;
               Object fieldValue = FieldEncodings.adapterFor(encoding).decode(reader);
               if (buffer == null) {
                  buffer = new MemoryBuffer();
                  writer = new TaggedCallback(buffer, 22);

                  try {
                     if (false) {
                        throw (IOException) null;
                     }
                     writer.writeMessage(unknownFields);
                  } catch (IOException e) {
                     throw new AssertionError();
                  }
               }

               try {
                  if (false) {
                     throw (IOException) null;
                  }
                  FieldEncodings.adapterFor(encoding).encodeWithTag(writer, tag, fieldValue);
               } catch (IOException e) {
                  throw new AssertionError();
               }
            }
         }
      }
      }
   }

   /**
    * Writes the fields of the message type that kind selects; value must be that type, or the cast
    * throws ClassCastException. Each optional field is written only when non-null, under the tag
    * decode expects, and every branch writes the stored unknown-field bytes last.
    */
   @Override
   public void encode(TaggedCallback writer, Object value) {
      switch(this.kind) {
      case 0: {
         AudioCaptureTask message = (AudioCaptureTask)value;
         String text = message.text;
         if (text != null) {
            FieldCodec.STRING.encodeWithTag(writer, 1, text);
         }

         // The INTEGER codec is used for tags 2 to 5, pairing with readInt32 on the decode side.
         FieldCodec integerCodec = FieldCodec.INTEGER;
         Integer first = message.first;
         if (first != null) {
            integerCodec.encodeWithTag(writer, 2, first);
         }

         Integer second = message.second;
         if (second != null) {
            integerCodec.encodeWithTag(writer, 3, second);
         }

         Integer third = message.third;
         if (third != null) {
            integerCodec.encodeWithTag(writer, 4, third);
         }

         Integer fourth = message.fourth;
         if (fourth != null) {
            integerCodec.encodeWithTag(writer, 5, fourth);
         }

         // Unknown fields are written after the known ones, so a decoded message writes its extra
         // tags after its own fields, wherever they appeared in the input.
         writer.writeMessage(message.unknownFields());
         break;
      }
      case 1: {
         CardBinding message = (CardBinding)value;
         Float first = message.first;
         if (first != null) {
            // Float fields use FieldCodec.FLOAT under the same tag that FloatDecoder reads them
            // from in decode.
            FieldCodec.FLOAT.encodeWithTag(writer, 1, first);
         }

         AdmTask admTask = message.admTask;
         if (admTask != null) {
            // The nested AdmTask is written by its own adapter under tag 2.
            AdmTask.ADAPTER.encodeWithTag(writer, 2, admTask);
         }

         PackageAdapter packageAdapter = message.packageAdapter;
         if (packageAdapter != null) {
            PackageAdapter.ADAPTER.encodeWithTag(writer, 3, packageAdapter);
         }

         String text = message.text;
         if (text != null) {
            FieldCodec.STRING.encodeWithTag(writer, 4, text);
         }

         // The list is passed whole, with no null check, to the repeated form of the adapter under
         // tag 5. Decode always supplies a list, starting from an empty one.
         ChannelFragment3.ADAPTER.asRepeated().encodeWithTag(writer, 5, message.channelFragments);
         writer.writeMessage(message.unknownFields());
         break;
      }
      case 2: {
         AdmTask message = (AdmTask)value;
         Float first = message.first;
         // One float codec serves tags 1 to 4.
         FieldCodec floatCodec = FieldCodec.FLOAT;
         if (first != null) {
            floatCodec.encodeWithTag(writer, 1, first);
         }

         Float second = message.second;
         if (second != null) {
            floatCodec.encodeWithTag(writer, 2, second);
         }

         Float third = message.third;
         if (third != null) {
            floatCodec.encodeWithTag(writer, 3, third);
         }

         Float fourth = message.fourth;
         if (fourth != null) {
            floatCodec.encodeWithTag(writer, 4, fourth);
         }

         writer.writeMessage(message.unknownFields());
         break;
      }
      case 3: {
         LiveSettingsFragment message = (LiveSettingsFragment)value;
         Float first = message.first;
         FieldCodec floatCodec = FieldCodec.FLOAT;
         if (first != null) {
            floatCodec.encodeWithTag(writer, 1, first);
         }

         Float second = message.second;
         if (second != null) {
            floatCodec.encodeWithTag(writer, 2, second);
         }

         // Tags 3 and 4 switch to the integer codec, matching readInt32 in decode.
         FieldCodec integerCodec = FieldCodec.INTEGER;
         Integer third = message.third;
         if (third != null) {
            integerCodec.encodeWithTag(writer, 3, third);
         }

         Integer fourth = message.fourth;
         if (fourth != null) {
            integerCodec.encodeWithTag(writer, 4, fourth);
         }

         writer.writeMessage(message.unknownFields());
         break;
      }
      case 4: {
         ActionCallback message = (ActionCallback)value;
         Float first = message.first;
         FieldCodec floatCodec = FieldCodec.FLOAT;
         if (first != null) {
            floatCodec.encodeWithTag(writer, 1, first);
         }

         Float second = message.second;
         if (second != null) {
            floatCodec.encodeWithTag(writer, 2, second);
         }

         Float third = message.third;
         if (third != null) {
            floatCodec.encodeWithTag(writer, 3, third);
         }

         Float fourth = message.fourth;
         if (fourth != null) {
            floatCodec.encodeWithTag(writer, 4, fourth);
         }

         writer.writeMessage(message.unknownFields());
         break;
      }
      case 5: {
         ChannelFragment3 message = (ChannelFragment3)value;
         // ActionCallback2 is written by its own adapter, the same one that can throw
         // UnknownEnumValueException on decode.
         ActionCallback2 actionCallback2 = message.actionCallback2;
         if (actionCallback2 != null) {
            ActionCallback2.ADAPTER.encodeWithTag(writer, 1, actionCallback2);
         }

         // Fields are written in the order 1, 10, 11, 2, 3, 4, not in tag order; decode accepts
         // tags in any order. A message built by decode has at most one of tags 2, 3 and 4 set.
         PinnedClickListener pinnedClickListener = message.pinnedClickListener;
         if (pinnedClickListener != null) {
            PinnedClickListener.ADAPTER.encodeWithTag(writer, 10, pinnedClickListener);
         }

         PackageAdapter packageAdapter = message.packageAdapter;
         if (packageAdapter != null) {
            PackageAdapter.ADAPTER.encodeWithTag(writer, 11, packageAdapter);
         }

         BaseLiveFragment baseLiveFragment = message.baseLiveFragment;
         if (baseLiveFragment != null) {
            BaseLiveFragment.ADAPTER.encodeWithTag(writer, 2, baseLiveFragment);
         }

         ActivityHost activityHost = message.activityHost;
         if (activityHost != null) {
            ActivityHost.ADAPTER.encodeWithTag(writer, 3, activityHost);
         }

         ActionCallback actionCallback = message.actionCallback;
         if (actionCallback != null) {
            ActionCallback.ADAPTER.encodeWithTag(writer, 4, actionCallback);
         }

         // The unknown-field bytes come last here too, including any enum number that decode
         // rejected for tag 1.
         writer.writeMessage(message.unknownFields());
         break;
      }
      case 6: {
         ActivityHost message = (ActivityHost)value;
         Float first = message.first;
         FieldCodec floatCodec = FieldCodec.FLOAT;
         if (first != null) {
            floatCodec.encodeWithTag(writer, 1, first);
         }

         Float second = message.second;
         if (second != null) {
            floatCodec.encodeWithTag(writer, 2, second);
         }

         Float third = message.third;
         if (third != null) {
            floatCodec.encodeWithTag(writer, 3, third);
         }

         Float fourth = message.fourth;
         if (fourth != null) {
            floatCodec.encodeWithTag(writer, 4, fourth);
         }

         Float fifth = message.fifth;
         if (fifth != null) {
            floatCodec.encodeWithTag(writer, 5, fifth);
         }

         writer.writeMessage(message.unknownFields());
         break;
      }
      case 7: {
         BaseLiveFragment message = (BaseLiveFragment)value;
         String text = message.text;
         if (text != null) {
            FieldCodec.STRING.encodeWithTag(writer, 1, text);
         }

         writer.writeMessage(message.unknownFields());
         break;
      }
      case 8: {
         PinnedClickListener message = (PinnedClickListener)value;
         ActionLambda firstLambda = message.firstLambda;
         // ActionLambda.ADAPTER is reused for tags 1 and 2.
         FieldCodec lambdaCodec = ActionLambda.ADAPTER;
         if (firstLambda != null) {
            lambdaCodec.encodeWithTag(writer, 1, firstLambda);
         }

         ActionLambda secondLambda = message.secondLambda;
         if (secondLambda != null) {
            lambdaCodec.encodeWithTag(writer, 2, secondLambda);
         }

         FieldCodec floatCodec = FieldCodec.FLOAT;
         Float first = message.first;
         if (first != null) {
            floatCodec.encodeWithTag(writer, 3, first);
         }

         // EventErrorCallback and EarningsFragment use their own adapters. A number rejected on
         // decode was kept in unknownFields and is written back from there instead.
         EventErrorCallback eventErrorCallback = message.eventErrorCallback;
         if (eventErrorCallback != null) {
            EventErrorCallback.ADAPTER.encodeWithTag(writer, 4, eventErrorCallback);
         }

         EarningsFragment earningsFragment = message.earningsFragment;
         if (earningsFragment != null) {
            EarningsFragment.ADAPTER.encodeWithTag(writer, 5, earningsFragment);
         }

         Float second = message.second;
         if (second != null) {
            floatCodec.encodeWithTag(writer, 6, second);
         }

         Float third = message.third;
         if (third != null) {
            floatCodec.encodeWithTag(writer, 7, third);
         }

         Float fourth = message.fourth;
         if (fourth != null) {
            floatCodec.encodeWithTag(writer, 8, fourth);
         }

         Float fifth = message.fifth;
         if (fifth != null) {
            floatCodec.encodeWithTag(writer, 9, fifth);
         }

         writer.writeMessage(message.unknownFields());
         break;
      }
      case 9: {
         ActionLambda message = (ActionLambda)value;
         Float first = message.first;
         FieldCodec floatCodec = FieldCodec.FLOAT;
         if (first != null) {
            floatCodec.encodeWithTag(writer, 1, first);
         }

         Float second = message.second;
         if (second != null) {
            floatCodec.encodeWithTag(writer, 2, second);
         }

         Float third = message.third;
         if (third != null) {
            floatCodec.encodeWithTag(writer, 3, third);
         }

         Float fourth = message.fourth;
         if (fourth != null) {
            floatCodec.encodeWithTag(writer, 4, fourth);
         }

         writer.writeMessage(message.unknownFields());
         break;
      }
      case 10: {
         SettingsDialogFragment message = (SettingsDialogFragment)value;
         String text = message.text;
         FieldCodec stringCodec = FieldCodec.STRING;
         if (text != null) {
            stringCodec.encodeWithTag(writer, 1, text);
         }

         // The CardBinding list is written in one call under tag 2, between the two strings,
         // matching decode's tag numbers.
         CardBinding.ADAPTER.asRepeated().encodeWithTag(writer, 2, message.cardBindings);
         String extraText = message.extraText;
         if (extraText != null) {
            stringCodec.encodeWithTag(writer, 3, extraText);
         }

         writer.writeMessage(message.unknownFields());
         break;
      }
      // Same catch-all as decode: any unmatched kind writes a PackageAdapter as six floats under
      // tags 1 to 6.
      default: {
         PackageAdapter message = (PackageAdapter)value;
         Float first = message.first;
         FieldCodec floatCodec = FieldCodec.FLOAT;
         if (first != null) {
            floatCodec.encodeWithTag(writer, 1, first);
         }

         Float second = message.second;
         if (second != null) {
            floatCodec.encodeWithTag(writer, 2, second);
         }

         Float third = message.third;
         if (third != null) {
            floatCodec.encodeWithTag(writer, 3, third);
         }

         Float fourth = message.fourth;
         if (fourth != null) {
            floatCodec.encodeWithTag(writer, 4, fourth);
         }

         Float fifth = message.fifth;
         if (fifth != null) {
            floatCodec.encodeWithTag(writer, 5, fifth);
         }

         Float sixth = message.sixth;
         if (sixth != null) {
            floatCodec.encodeWithTag(writer, 6, sixth);
         }

         // As the last branch this needs no break; control leaves the switch after it.
         writer.writeMessage(message.unknownFields());
      }
      }

   }

   /**
    * Returns the byte count for the same value and kind: the tagged size of each non-null field
    * plus the size of the unknown-field bytes. Each branch must list the same fields and tags as
    * encode, or the size will disagree with what encode writes.
    */
   @Override
   public int encodedSize(Object value) {
      switch(this.kind) {
      case 0: {
         AudioCaptureTask message = (AudioCaptureTask)value;
         String text = message.text;
         // Worked case: with only text set, size becomes the tagged string size for tag 1, the
         // four integer terms add zero, and unknownFields().size() is added on return.
         int size = text != null ? FieldCodec.STRING.encodedSizeWithTag(1, text) : 0;
         FieldCodec integerCodec = FieldCodec.INTEGER;
         Integer first = message.first;
         size = size + (first != null ? integerCodec.encodedSizeWithTag(2, first) : 0);
         Integer second = message.second;
         size = size + (second != null ? integerCodec.encodedSizeWithTag(3, second) : 0);
         Integer third = message.third;
         size = size + (third != null ? integerCodec.encodedSizeWithTag(4, third) : 0);
         Integer fourth = message.fourth;
         size = size + (fourth != null ? integerCodec.encodedSizeWithTag(5, fourth) : 0);
         // unknownFields().size() is added once at the end, matching the single writeMessage call
         // in encode.
         return message.unknownFields().size() + size;
      }
      case 1: {
         CardBinding message = (CardBinding)value;
         Float first = message.first;
         int size = first != null ? FieldCodec.FLOAT.encodedSizeWithTag(1, first) : 0;
         AdmTask admTask = message.admTask;
         size = size + (admTask != null ? AdmTask.ADAPTER.encodedSizeWithTag(2, admTask) : 0);
         PackageAdapter packageAdapter = message.packageAdapter;
         size = size + (packageAdapter != null ? PackageAdapter.ADAPTER.encodedSizeWithTag(3, packageAdapter) : 0);
         String text = message.text;
         size = size + (text != null ? FieldCodec.STRING.encodedSizeWithTag(4, text) : 0);
         // The repeated list is sized by the same repeated adapter that encode uses, under tag 5.
         // The call is made even for an empty list, and its result is added as it stands.
         size = ChannelFragment3.ADAPTER.asRepeated().encodedSizeWithTag(5, message.channelFragments) + size;
         return message.unknownFields().size() + size;
      }
      case 2: {
         AdmTask message = (AdmTask)value;
         Float first = message.first;
         FieldCodec floatCodec = FieldCodec.FLOAT;
         int size = first != null ? floatCodec.encodedSizeWithTag(1, first) : 0;
         Float second = message.second;
         size = size + (second != null ? floatCodec.encodedSizeWithTag(2, second) : 0);
         Float third = message.third;
         size = size + (third != null ? floatCodec.encodedSizeWithTag(3, third) : 0);
         Float fourth = message.fourth;
         size = size + (fourth != null ? floatCodec.encodedSizeWithTag(4, fourth) : 0);
         return message.unknownFields().size() + size;
      }
      case 3: {
         LiveSettingsFragment message = (LiveSettingsFragment)value;
         Float first = message.first;
         FieldCodec floatCodec = FieldCodec.FLOAT;
         int size = first != null ? floatCodec.encodedSizeWithTag(1, first) : 0;
         Float second = message.second;
         size = size + (second != null ? floatCodec.encodedSizeWithTag(2, second) : 0);
         // Tags 3 and 4 are sized with INTEGER, so a change of codec in encode must be made here
         // too.
         FieldCodec integerCodec = FieldCodec.INTEGER;
         Integer third = message.third;
         size = size + (third != null ? integerCodec.encodedSizeWithTag(3, third) : 0);
         Integer fourth = message.fourth;
         size = size + (fourth != null ? integerCodec.encodedSizeWithTag(4, fourth) : 0);
         return message.unknownFields().size() + size;
      }
      case 4: {
         ActionCallback message = (ActionCallback)value;
         Float first = message.first;
         FieldCodec floatCodec = FieldCodec.FLOAT;
         int size = first != null ? floatCodec.encodedSizeWithTag(1, first) : 0;
         Float second = message.second;
         size = size + (second != null ? floatCodec.encodedSizeWithTag(2, second) : 0);
         Float third = message.third;
         size = size + (third != null ? floatCodec.encodedSizeWithTag(3, third) : 0);
         Float fourth = message.fourth;
         size = size + (fourth != null ? floatCodec.encodedSizeWithTag(4, fourth) : 0);
         return message.unknownFields().size() + size;
      }
      case 5: {
         ChannelFragment3 message = (ChannelFragment3)value;
         ActionCallback2 actionCallback2 = message.actionCallback2;
         // Summed in the same order as encode writes them, 1, 10, 11, 2, 3, 4. The total does not
         // depend on this order, but keeping it aligned makes the two methods easy to compare.
         int size = actionCallback2 != null ? ActionCallback2.ADAPTER.encodedSizeWithTag(1, actionCallback2) : 0;
         PinnedClickListener pinnedClickListener = message.pinnedClickListener;
         size = size + (pinnedClickListener != null ? PinnedClickListener.ADAPTER.encodedSizeWithTag(10, pinnedClickListener) : 0);
         PackageAdapter packageAdapter = message.packageAdapter;
         size = size + (packageAdapter != null ? PackageAdapter.ADAPTER.encodedSizeWithTag(11, packageAdapter) : 0);
         BaseLiveFragment baseLiveFragment = message.baseLiveFragment;
         size = size + (baseLiveFragment != null ? BaseLiveFragment.ADAPTER.encodedSizeWithTag(2, baseLiveFragment) : 0);
         ActivityHost activityHost = message.activityHost;
         size = size + (activityHost != null ? ActivityHost.ADAPTER.encodedSizeWithTag(3, activityHost) : 0);
         ActionCallback actionCallback = message.actionCallback;
         size = size + (actionCallback != null ? ActionCallback.ADAPTER.encodedSizeWithTag(4, actionCallback) : 0);
         return message.unknownFields().size() + size;
      }
      case 6: {
         ActivityHost message = (ActivityHost)value;
         Float first = message.first;
         FieldCodec floatCodec = FieldCodec.FLOAT;
         int size = first != null ? floatCodec.encodedSizeWithTag(1, first) : 0;
         Float second = message.second;
         size = size + (second != null ? floatCodec.encodedSizeWithTag(2, second) : 0);
         Float third = message.third;
         size = size + (third != null ? floatCodec.encodedSizeWithTag(3, third) : 0);
         Float fourth = message.fourth;
         size = size + (fourth != null ? floatCodec.encodedSizeWithTag(4, fourth) : 0);
         Float fifth = message.fifth;
         size = size + (fifth != null ? floatCodec.encodedSizeWithTag(5, fifth) : 0);
         return message.unknownFields().size() + size;
      }
      case 7: {
         BaseLiveFragment message = (BaseLiveFragment)value;
         String text = message.text;
         int size = text != null ? FieldCodec.STRING.encodedSizeWithTag(1, text) : 0;
         return message.unknownFields().size() + size;
      }
      case 8: {
         PinnedClickListener message = (PinnedClickListener)value;
         ActionLambda firstLambda = message.firstLambda;
         // The ActionLambda adapter sizes both tag 1 and tag 2, as in encode.
         FieldCodec lambdaCodec = ActionLambda.ADAPTER;
         int size = firstLambda != null ? lambdaCodec.encodedSizeWithTag(1, firstLambda) : 0;
         ActionLambda secondLambda = message.secondLambda;
         size = size + (secondLambda != null ? lambdaCodec.encodedSizeWithTag(2, secondLambda) : 0);
         FieldCodec floatCodec = FieldCodec.FLOAT;
         Float first = message.first;
         size = size + (first != null ? floatCodec.encodedSizeWithTag(3, first) : 0);
         EventErrorCallback eventErrorCallback = message.eventErrorCallback;
         // Enum-like fields are sized by their own adapters, the same ones that write them.
         size = size + (eventErrorCallback != null ? EventErrorCallback.ADAPTER.encodedSizeWithTag(4, eventErrorCallback) : 0);
         EarningsFragment earningsFragment = message.earningsFragment;
         size = size + (earningsFragment != null ? EarningsFragment.ADAPTER.encodedSizeWithTag(5, earningsFragment) : 0);
         Float second = message.second;
         size = size + (second != null ? floatCodec.encodedSizeWithTag(6, second) : 0);
         Float third = message.third;
         size = size + (third != null ? floatCodec.encodedSizeWithTag(7, third) : 0);
         Float fourth = message.fourth;
         size = size + (fourth != null ? floatCodec.encodedSizeWithTag(8, fourth) : 0);
         Float fifth = message.fifth;
         size = size + (fifth != null ? floatCodec.encodedSizeWithTag(9, fifth) : 0);
         return message.unknownFields().size() + size;
      }
      case 9: {
         ActionLambda message = (ActionLambda)value;
         Float first = message.first;
         FieldCodec floatCodec = FieldCodec.FLOAT;
         int size = first != null ? floatCodec.encodedSizeWithTag(1, first) : 0;
         Float second = message.second;
         size = size + (second != null ? floatCodec.encodedSizeWithTag(2, second) : 0);
         Float third = message.third;
         size = size + (third != null ? floatCodec.encodedSizeWithTag(3, third) : 0);
         Float fourth = message.fourth;
         size = size + (fourth != null ? floatCodec.encodedSizeWithTag(4, fourth) : 0);
         return message.unknownFields().size() + size;
      }
      case 10: {
         SettingsDialogFragment message = (SettingsDialogFragment)value;
         String text = message.text;
         FieldCodec stringCodec = FieldCodec.STRING;
         int size = text != null ? stringCodec.encodedSizeWithTag(1, text) : 0;
         // The CardBinding list is sized under tag 2 by its repeated adapter and added to the
         // running total.
         size = CardBinding.ADAPTER.asRepeated().encodedSizeWithTag(2, message.cardBindings) + size;
         String extraText = message.extraText;
         size = size + (extraText != null ? stringCodec.encodedSizeWithTag(3, extraText) : 0);
         return message.unknownFields().size() + size;
      }
      // Catch-all branch sizing a PackageAdapter: six float terms plus the unknown-field bytes.
      default: {
         PackageAdapter message = (PackageAdapter)value;
         Float first = message.first;
         FieldCodec floatCodec = FieldCodec.FLOAT;
         int size = first != null ? floatCodec.encodedSizeWithTag(1, first) : 0;
         Float second = message.second;
         size = size + (second != null ? floatCodec.encodedSizeWithTag(2, second) : 0);
         Float third = message.third;
         size = size + (third != null ? floatCodec.encodedSizeWithTag(3, third) : 0);
         Float fourth = message.fourth;
         size = size + (fourth != null ? floatCodec.encodedSizeWithTag(4, fourth) : 0);
         Float fifth = message.fifth;
         size = size + (fifth != null ? floatCodec.encodedSizeWithTag(5, fifth) : 0);
         Float sixth = message.sixth;
         size = size + (sixth != null ? floatCodec.encodedSizeWithTag(6, sixth) : 0);
         return message.unknownFields().size() + size;
      }
      }
   }
}
