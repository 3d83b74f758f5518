/*
 * Immutable value pair of enter and exit animation ints, compared by both fields. Equality,
 * hashing and toString all read only these two fields, so two models with the same pair are
 * interchangeable as map keys.
 */
package app.model3;

public final class AnimationModel {
    public final int enterAnimation;
    public final int exitAnimation;

    public AnimationModel(int enterAnimation, int exitAnimation) {
        this.enterAnimation = enterAnimation;
        this.exitAnimation = exitAnimation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnimationModel)) {
            return false;
        }
        AnimationModel animationModel = (AnimationModel) obj;
        if (this.enterAnimation != animationModel.enterAnimation) {
            return false;
        }
        return this.exitAnimation == animationModel.exitAnimation;
    }

    @Override
    public final int hashCode() {
        // Combines as 31*enter + exit, e.g. enter 1, exit 2 hashes to 33.
        return Integer.hashCode(this.exitAnimation) + (Integer.hashCode(this.enterAnimation) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AnimationModel(enterAnimation=");
        sb.append(this.enterAnimation);
        sb.append(", exitAnimation=");
        return formatting.CodeMessageFormatter.appendAndBuild(sb, this.exitAnimation, ")");
    }

    /** Uses -1 for each argument whose bit is set in {@code defaultsMask}. */
    public AnimationModel(int enterAnimation, int exitAnimation, int defaultsMask) {
        // Bit 1 resets enter and bit 2 resets exit, e.g. (10, 20, mask 2) gives enter 10, exit -1;
        // mask 3 gives -1, -1.
        this((defaultsMask & 1) != 0 ? -1 : enterAnimation, (defaultsMask & 2) != 0 ? -1 : exitAnimation);
    }
}
