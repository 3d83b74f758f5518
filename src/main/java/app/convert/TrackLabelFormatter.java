/*
 * Builds display strings for media tracks from a Format, and also wraps a resource as a
 * DrawableResource for the transformer interface. describeTrack picks a kind (video, audio or
 * other), falling back to codecs and dimensions when the mime type is unknown. It then combines
 * role flags, resolution, channel layout, bitrate or language, each from string resources, through
 * joinNonEmpty. When every part is empty it falls back to a language-based or generic resource
 * string.
 */
package app.convert;

import media.TransactionAdapterListener;

import android.content.res.Resources;
import android.text.TextUtils;

import androidx.media3.common.Format;

import naming.LabelProvider;

import java.util.Locale;
import java.util.Objects;

import options.BaseLiveFragment;

import loading.PendingAction;

import resource.DrawableResource;

public final class TrackLabelFormatter implements ResourceTransformer, LabelProvider {
   public final Resources resources;

   /**
    * Variant 1 rejects null resources right away; other variants store null, and the first
    * getString call then throws.
    */
   public TrackLabelFormatter(Resources resources, int variant) {
      switch (variant) {
         case 1:
            Objects.requireNonNull(resources);
            this.resources = resources;
            return;
         default:
            this.resources = resources;
      }
   }

   public String describeLanguage(Format format) {
      String language = format.language;
      String languageName;
      // An empty tag or "und" gives no language name, leaving the description to the role flags or
      // the label.
      if (TextUtils.isEmpty(language) || "und".equals(language)) {
         languageName = "";
      } else {
         Locale languageLocale = Locale.forLanguageTag(language);
         Locale displayLocale = Locale.getDefault(Locale.Category.DISPLAY);
         String localeLanguageName = languageLocale.getDisplayName(displayLocale);
         if (!TextUtils.isEmpty(localeLanguageName)) {
            try {
               // Only the first code point is uppercased, in the display locale, so a surrogate
               // pair stays whole, e.g. "français" becomes "Français".
               int firstCodePointEnd = localeLanguageName.offsetByCodePoints(0, 1);
               localeLanguageName = localeLanguageName.substring(0, firstCodePointEnd).toUpperCase(displayLocale)
                  + localeLanguageName.substring(firstCodePointEnd);
            } catch (IndexOutOfBoundsException ignored) {
            }
         }

         languageName = localeLanguageName;
      }

      // If both the language and the role flags are empty, the format's label is used, and then
      // the empty string.
      String description = this.joinNonEmpty(languageName, this.describeFlags(format));
      if (TextUtils.isEmpty(description)) {
         description = "";
         String label = format.label;
         if (!TextUtils.isEmpty(label)) {
            description = label;
         }
      }

      return description;
   }

   @Override
   public PendingAction transform(PendingAction resource, BaseLiveFragment options) {
      // A null input returns null instead of wrapping it.
      return resource == null ? null : new DrawableResource(this.resources, resource);
   }

   /**
    * Each role bit that is set adds one label in a fixed order: 2, then 4, then 8, then either bit
    * of 1088 (64 or 1024), which share one label.
    */
   public String describeFlags(Format format) {
      Resources resources = this.resources;
      String roleFlagLabel = "";
      if ((format.roleFlags & 2) != 0) {
         roleFlagLabel = resources.getString(2132018455);
      }

      int roleFlags = format.roleFlags;
      if ((roleFlags & 4) != 0) {
         roleFlagLabel = this.joinNonEmpty(roleFlagLabel, resources.getString(2132018458));
      }

      if ((roleFlags & 8) != 0) {
         roleFlagLabel = this.joinNonEmpty(roleFlagLabel, resources.getString(2132018457));
      }

      if ((roleFlags & 1088) != 0) {
         roleFlagLabel = this.joinNonEmpty(roleFlagLabel, resources.getString(2132018456));
      }

      return roleFlagLabel;
   }

   public String describeTrack(Format format) {
      int type = TransactionAdapterListener.trackTypeOf(format.sampleMimeType);
      int channelCount = format.channelCount;
      int height = format.height;
      int width = format.width;
      // Without a known mime type, guess video or audio from codecs and dimensions.
      if (type == -1) {
         String codecs = format.codecs;
         // Checked in order: a video codec, then an audio codec, then any known dimension means
         // video. If neither channel count nor sample rate is known the type stays unknown;
         // otherwise it is audio.
         if (TransactionAdapterListener.videoMimeTypeOf(codecs) != null) {
            type = 2;
         } else if (TransactionAdapterListener.audioMimeTypeOf(codecs) != null) {
            type = 1;
         } else if (width != -1 || height != -1) {
            type = 2;
         } else if (channelCount == -1 && format.sampleRate == -1) {
            type = -1;
         } else {
            type = 1;
         }
      }

      Resources resources = this.resources;
      int bitrate = format.bitrate;
      String description;
      if (type == 2) {
         String flags = this.describeFlags(format);
         String resolution;
         if (width != -1 && height != -1) {
            resolution = resources.getString(2132018454, width, height);
         } else {
            resolution = "";
         }

         String bitrateLabel;
         if (bitrate != -1) {
            // Bits per second are passed as megabits, e.g. 2500000 becomes 2.5f.
            bitrateLabel = resources.getString(2132018452, (float)bitrate / 1000000.0F);
         } else {
            bitrateLabel = "";
         }

         description = this.joinNonEmpty(flags, resolution, bitrateLabel);
      } else if (type == 1) {
         String languageAndRole = this.describeLanguage(format);
         String channels;
         // An unknown (-1) or non-positive count gives no label; 1, 2, 6 or 7, 8, and every other
         // count each use their own string.
         if (channelCount != -1 && channelCount >= 1) {
            if (channelCount == 1) {
               channels = resources.getString(2132018453);
            } else if (channelCount == 2) {
               channels = resources.getString(2132018464);
            } else if (channelCount != 6 && channelCount != 7) {
               if (channelCount != 8) {
                  channels = resources.getString(2132018465);
               } else {
                  channels = resources.getString(2132018467);
               }
            } else {
               channels = resources.getString(2132018466);
            }
         } else {
            channels = "";
         }

         String bitrateLabel;
         if (bitrate != -1) {
            bitrateLabel = resources.getString(2132018452, (float)bitrate / 1000000.0F);
         } else {
            bitrateLabel = "";
         }

         description = this.joinNonEmpty(languageAndRole, channels, bitrateLabel);
      } else {
         description = this.describeLanguage(format);
      }

      if (!description.isEmpty()) {
         return description;
      }

      // Fallback when every part is empty: the language-based string if the tag is not blank,
      // otherwise the generic one.
      String language = format.language;
      return language != null && !language.trim().isEmpty()
         ? resources.getString(2132018469, language)
         : resources.getString(2132018468);
   }

   /**
    * Skips empty items, takes the first non-empty one as is, and folds each later one in with a
    * resource format string. For example, ("", "English", "") gives "English". A null item throws
    * on isEmpty.
    */
   public String joinNonEmpty(String... items) {
      String itemsSoFar = "";

      for (String item : items) {
         if (!item.isEmpty()) {
            if (TextUtils.isEmpty(itemsSoFar)) {
               itemsSoFar = item;
            } else {
               itemsSoFar = this.resources.getString(2132018451, itemsSoFar, item);
            }
         }
      }

      return itemsSoFar;
   }
}
