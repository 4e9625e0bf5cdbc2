package app.model2;

public interface VariantDescriptor extends CopyableDescriptor {
    /**
     * The return type is narrowed so that build() yields a VariantDescriptor subtype.
     */
    @Override
    CopyableDescriptor.CopyBuilder<? extends VariantDescriptor> newCopyBuilder();
}
