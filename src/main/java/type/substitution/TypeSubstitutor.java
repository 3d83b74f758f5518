/*
 * Replaces a type's generic arguments with projections built from each type parameter's upper
 * bound, producing lazily created types. substituteType first resolves a type parameter through
 * its upper bound. It then rebuilds both the lower and upper bound with substituteClass and joins
 * them as a flexible type. substituteClass reports through the Pair's second value whether it
 * built new arguments. Upper bounds come from typeCache, which is built over cache.
 */
package type.substitution;

import scopes.TypeScope;

import app.camera2.LambdaDispatcher;
import app.pair.Expression;
import app.pair.Mapper;
import app.pair.Result;
import app.pair.TypeBounds;
import app.pair.TypeConstructor;
import app.pair.TypeFactory;
import app.pair.TypeOfNothing;
import app.pair.TypeProjection;
import app.pair.TypeSubstitution;
import app.util5.DateFormatter;

import activity.ActivityHolderUtils;

import builtins.BuiltInTypes;

import errors.ErrorKind;
import errors.ErrorTypes;

import popup.ChatPopup;

import declarations.ClassifierType;
import declarations.KotlinType;
import declarations.TypeParameter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class TypeSubstitutor extends TypeSubstitution {
    /**
     * Lower bounds are rebuilt with starProjection and upper bounds with nothingProjection. The
     * two differ only in the bound kind passed to withBoundKind.
     */
    public static final SubstitutionOptions starProjection = ActivityHolderUtils.createOptions(2, false, true, null, 5).withBoundKind(3);
    public static final SubstitutionOptions nothingProjection = ActivityHolderUtils.createOptions(2, false, true, null, 5).withBoundKind(2);
    public final DateFormatter cache = new DateFormatter(0);
    public final ChatPopup typeCache = new ChatPopup(cache);

    @Override
    public final TypeProjection substituteTypeProjection(Result type) {
        // Uses fresh options rather than any options from an outer call.
        return new TypeOfNothing(substituteType(type, new SubstitutionOptions(2, false, false, null, 62)));
    }

    /**
     * Returns the new type paired with true only when arguments were rebuilt from parameter
     * bounds. Types without parameters, arrays and error types return false. The empty check reads
     * the type's own constructor, while the rebuilt arguments come from the classifier's
     * parameters.
     */
    public final Pair substituteClass(Expression type, ClassifierType classifier, SubstitutionOptions options) {
        if (type.getConstructor().getParameters().isEmpty()) {
            return new Pair(type, Boolean.FALSE);
        }

        if (BuiltInTypes.isArrayType(type)) {
            // Arrays keep their single argument's projection kind and substitute only its type, so
            // an out projection stays an out projection.
            TypeProjection projection = (TypeProjection) type.getArguments().get(0);
            List list = Collections.singletonList(new TypeOfNothing(projection.getKind(), substituteType(projection.getType(), options)));
            return new Pair(TypeFactory.create(type.getAttributes(), type.getConstructor(), list, type.isNullable()), Boolean.FALSE);
        }

        if (TypeBounds.isErrorType(type)) {
            return new Pair(ErrorTypes.create(ErrorKind.ERROR_RAW_TYPE, type.getConstructor().toString()), Boolean.FALSE);
        }

        TypeScope scope = classifier.getScope(this);
        Mapper mapper = type.getAttributes();
        TypeConstructor constructor = classifier.getTypeConstructor();

        Iterable parameters = (Iterable) classifier.getTypeConstructor().getParameters();
        ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(parameters, 10));
        // Builds one projection per classifier parameter, in declaration order, so the list lines
        // up with the constructor's parameters.
        for (TypeParameter parameter : (Iterable<TypeParameter>) parameters) {
            Result argument = typeCache.upperBoundOf(parameter, options);
            cache.getClass();
            list.add(DateFormatter.toTypeProjection(parameter, options, argument));
        }

        return new Pair(
                TypeFactory.createLazy(mapper, constructor, list, type.isNullable(), scope, new LambdaDispatcher(classifier, this, type, options)),
                Boolean.TRUE
        );
    }

    public final Result substituteType(Result type, SubstitutionOptions options) {
        KotlinType declaration = type.getConstructor().getDeclaration();
        if (declaration instanceof TypeParameter) {
            // A type parameter is replaced by its upper bound, looked up with copied options, and
            // that bound is then substituted again with the caller's options.
            return substituteType(typeCache.upperBoundOf((TypeParameter) declaration, SubstitutionOptions.copy(options, 0, true, null, null, 59)), options);
        }

        if (!(declaration instanceof ClassifierType)) {
            throw new IllegalStateException(("Unexpected declaration kind: " + declaration).toString());
        }

        KotlinType upperDeclaration = TypeBounds.upperBound(type).getConstructor().getDeclaration();
        if (upperDeclaration instanceof ClassifierType) {
            Pair lowerInfo = substituteClass(TypeBounds.lowerBound(type), (ClassifierType) declaration, starProjection);
            Expression newLower = (Expression) lowerInfo.getFirst();
            boolean lowerModified = (boolean) lowerInfo.getSecond();

            Pair upperInfo = substituteClass(TypeBounds.upperBound(type), (ClassifierType) upperDeclaration, nothingProjection);
            Expression newUpper = (Expression) upperInfo.getFirst();
            boolean upperModified = (boolean) upperInfo.getSecond();

            // If neither bound gained new arguments, TypeFactory.createFlexible joins them.
            // Otherwise a FlexibleType is built directly.
            return !lowerModified && !upperModified
                    ? TypeFactory.createFlexible(newLower, newUpper)
                    : new FlexibleType(newLower, newUpper, 0);
        }

        throw new IllegalStateException(("For some reason declaration for upper bound is not a class but \"" + upperDeclaration + "\" while for lower it's \"" + declaration + "\"").toString());
    }
}
