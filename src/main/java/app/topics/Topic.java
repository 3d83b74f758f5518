/*
 * Value type for one ad topic, identified by taxonomy version, model version and topic code.
 * equals, hashCode and toString all use these three fields.
 */
package app.topics;

import player.events.StringUtils;
import formatting.CodeMessageFormatter;
import resources.ResourceUtils;

public final class Topic {
    public final long taxonomyVersion;
    public final long modelVersion;
    public final int topicCode;

    public Topic(long taxonomyVersion, long modelVersion, int topicCode) {
        super();
        this.taxonomyVersion = taxonomyVersion;
        this.modelVersion = modelVersion;
        this.topicCode = topicCode;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof Topic)) {
            return false;
        }

        Topic topic = (Topic) other;
        // The fields are compared in turn, and the first mismatch returns false, so two topics are
        // equal only when all three values match.
        if(taxonomyVersion != topic.taxonomyVersion) {
            return false;
        }

        if(modelVersion != topic.modelVersion) {
            return false;
        }

        if(topicCode != topic.topicCode) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is computed only from the three fields that equals compares. Equal topics
        // therefore always produce equal hashes.
        return Integer.hashCode(this.topicCode) + ResourceUtils.combineHash(Long.hashCode(this.taxonomyVersion) * 0x1F, 0x1F, this.modelVersion);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("TaxonomyVersion=");
        builder.append(this.taxonomyVersion);
        builder.append(", ModelVersion=");
        builder.append(this.modelVersion);
        builder.append(", TopicCode=");
        // For taxonomyVersion 1 and modelVersion 2, the builder holds "TaxonomyVersion=1,
        // ModelVersion=2, TopicCode=" before the topic code and the closing " }" are passed on.
        return StringUtils.concatTwo("Topic { ", CodeMessageFormatter.appendAndBuild(builder, this.topicCode, " }"));
    }
}
