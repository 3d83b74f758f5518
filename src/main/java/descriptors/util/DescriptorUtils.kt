/*
 * Gathers extension helpers over descriptors: graph searches built on Collector, class id lookups
 * that walk outward through containing declarations, and unwrapping of delegating descriptors.
 * findFirst pairs OverriddenDescriptors with a FirstMatchCollector that writes into one shared
 * result slot, and getClassIdOf recurses from a classifier out to its package.
 */
package descriptors.util

import builtins.BuiltIns
import capabilities.CapabilityChecks
import descriptors.CapabilityOwner
import descriptors.ClassDescriptor
import descriptors.ClassifierDeclaration
import descriptors.ClassifierDescriptor
import descriptors.ContainingDeclaration
import descriptors.DeclarationDescriptor
import descriptors.PackageFragment
import descriptors.WrappedDescriptor
import descriptors.annotations.AudioSettingsState
import descriptors.impl.ConversationCallback
import descriptors.impl.DelegatingDescriptor
import descriptors.impl.PackageFragmentImpl
import kotlin.jvm.internal.Ref
import names.ClassId
import names.FqName
import names.Name
import refinement.RefinerCapability
import resolve.DescriptorHelper
import traversal.Collector

object DescriptorUtils {

    @JvmField
    val VALUE_INDEX: Int = 0

    init {
        Name.identifier("value")
    }

    /**
     * Check if the parameter, or one reached from it, declares a default value.
     */
    @JvmStatic
    fun ConversationCallback.hasDefaultValue(): Boolean =
        Collector.all(
            listOf(this),
            ParameterNeighbors,
            DeclaresDefaultValueFunction
        )

    @JvmStatic
    fun DeclarationDescriptor.findFirst(predicate: Function1<DeclarationDescriptor, Boolean>): DeclarationDescriptor? {
        // Starts null; FirstMatchCollector sets it in afterChildren, so the recorded match is the
        // first descriptor whose children have all been visited, and once set no further node is
        // descended into.
        val resultRef = Ref.ObjectRef<DeclarationDescriptor?>()

        return Collector.first(
            listOf(this),
            OverriddenDescriptors(false),
            FirstMatchCollector(resultRef, predicate)
        ) as DeclarationDescriptor?
    }

    @JvmStatic
    fun ContainingDeclaration.getClassId(): FqName? = DescriptorHelper.containingHolder(
        this
    ).let { helper ->
        if (!helper.isValid()) {
            null
        } else {
            helper
        }
    }?.classId

    @JvmStatic
    fun AudioSettingsState.getClassDescriptor(): ClassDescriptor? {
        // Any declaration descriptor other than a ClassDescriptor behind the type's constructor
        // gives null.
        val declarationDescriptor = getType().constructor.declarationDescriptor
        return if (declarationDescriptor is ClassDescriptor) declarationDescriptor else null
    }

    @JvmStatic
    fun ContainingDeclaration.getUnderlyingType(): BuiltIns = DescriptorHelper.moduleOf(this).builtIns

    @JvmStatic
    fun ClassifierDescriptor?.getClassIdOf(): ClassId? {
        val classDescriptor = this
        if (classDescriptor == null) return null
        val declarationDescriptor = classDescriptor.containingDeclaration ?: return null

        // A top-level class gets its package's FqName plus its own name.
        if (declarationDescriptor is PackageFragment) {
            return ClassId((declarationDescriptor as PackageFragmentImpl).fqName, classDescriptor.name)
        } else {
            // A nested class recurses for its outer class and appends its own name, so B inside A
            // in package p yields p.A.B; any other container gives null.
            if (declarationDescriptor is ClassifierDeclaration) {
                return (declarationDescriptor as ClassifierDescriptor).getClassIdOf()
                    ?.createNestedClassId(classDescriptor.name)
            }
            return null
        }
    }

    @JvmStatic
    fun ContainingDeclaration.getClassIdOrThrow(): FqName {
        val descriptor = this
        // Uses the helper's direct class id first; otherwise derives it from the containing
        // declaration's holder plus this descriptor's name.
        return DescriptorHelper.classIdOf(descriptor)
            ?: DescriptorHelper.containingHolder(
                descriptor.containingDeclaration
            ).child(descriptor.name).classId
    }

    @JvmStatic
    fun CapabilityOwner.checkRefinerCapability() {
        CapabilityChecks.check(getCapability(RefinerCapability.KEY))
    }

    /**
     * Returns the descriptor behind a wrapper, or this descriptor itself.
     */
    @JvmStatic
    fun DeclarationDescriptor.unwrap(): DeclarationDescriptor =
        if (this is WrappedDescriptor) (this as DelegatingDescriptor).getDescriptor() else this
}
