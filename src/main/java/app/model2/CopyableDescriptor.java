package app.model2;

import java.util.Collection;
import java.util.List;

import annotations.AnnotationList;
import modifiers.Visibility;
import types.ExtensionReceiver;
import types.ReceiverParameter;
import types.SubstitutionMap;

/**
 * A declaration that can be copied with changed properties through a CopyBuilder, substituted, and
 * traced back to its original and overridden declarations.
 */
public interface CopyableDescriptor extends Declaration {
    /**
     * Each call returns a fresh builder. Subtypes narrow the wildcard so that build() yields their
     * own type.
     */
    CopyBuilder<? extends CopyableDescriptor> newCopyBuilder();

    boolean isActual();

    boolean isExternal();

    boolean isInline();

    boolean isSuspend();

    boolean isOperator();

    boolean isInfix();

    CopyableDescriptor getBaseDescriptor();

    @Override
    SourceElement getSource();

    /**
     * Returns a declaration of the same family with the given SubstitutionMap applied.
     */
    CopyableDescriptor substitute(SubstitutionMap substitutionMap);

    @Override
    Collection<? extends CopyableDescriptor> getOverriddenDescriptors();

    CopyableDescriptor getOriginal();

    boolean isTailrec();

    /**
     * Every setter returns the builder so that calls can be chained. Nothing is produced until
     * build() is called, which returns a D.
     */
    public interface CopyBuilder<D extends CopyableDescriptor> {
        CopyBuilder<D> setOwner(Owner owner);

        CopyBuilder<D> setOriginal();

        CopyBuilder<D> setAnnotations(AnnotationList annotationList);

        CopyBuilder<D> setValueParameters(List<ValueParameterDescriptor> valueParameterDescriptorList);

        D build();

        CopyBuilder<D> setDispatchReceiver(ReceiverParameter receiverParameter);

        CopyBuilder<D> setCopyOverrides();

        CopyBuilder<D> setSource(SourceElement sourceElement);

        CopyBuilder<D> makeHidden();

        CopyBuilder<D> setPreserveSource(boolean b);

        CopyBuilder<D> setVisibility(Visibility visibility);

        CopyBuilder<D> setTypeParameters(List<TypeParameter> typeParameterList);

        CopyBuilder<D> setExtensionReceiver(ExtensionReceiver receiverParameter);

        CopyBuilder<D> setName(Name name);

        CopyBuilder<D> setModality(Declaration.DeclarationBuilder modality);

        CopyBuilder<D> setRealName(Name name);

        CopyBuilder<D> makeSynthetic();

        <V> CopyBuilder<D> putUserData(UserDataHolder.UserDataKey<V> userDataKey, V value);

        CopyBuilder<D> setSubstitutor(Substitutor substitutor);

        CopyBuilder<D> setContainingDeclaration(Declaration containingDeclaration);

        CopyBuilder<D> setDropOriginal();
    }
}
