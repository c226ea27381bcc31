/*
 * Declares protobuf-lite extensions that add extra fields to several proto message types, and
 * registers them in an ExtensionRegistryLite so that parsing recognizes those fields. Each
 * extension is given its containing message's default instance, a field number, a wire type and a
 * value class. Most are repeated ProtoClass messages on field 150.
 */
package app.metadata;

import app.proto.ProtoAnnotation;
import app.proto.ProtoClass;
import app.proto.ProtoConstructor;
import app.proto.ProtoEnumEntry;
import app.proto.ProtoFunction;
import app.proto.ProtoPackage;
import app.proto.ProtoProperty;
import app.proto.ProtoType;
import app.proto.ProtoTypeAlias;
import app.proto.ProtoTypeTable;
import app.proto.ProtoValueParameter;

import app.protobuf.ExtensionFactory;
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite;
import kotlin.reflect.jvm.internal.impl.protobuf.WireFormat.FieldType;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite.GeneratedExtension;

public abstract class ProtoExtensions {
    /**
     * Singular int32 field 151 on ProtoType, with a default of 0.
     */
    public static final GeneratedExtension intExtension = ExtensionFactory.newSingularExtension(ProtoType.defaultInstance, 0, null, 151, FieldType.INT32, Integer.class);

    /**
     * Field 150 is reused across different containing types; this is allowed because extension
     * numbers only have to be unique within each extended message.
     */
    public static final GeneratedExtension packageExtension = ExtensionFactory.newRepeatedExtension(ProtoPackage.defaultInstance, ProtoClass.defaultInstance, 150, FieldType.MESSAGE, ProtoClass.class);
    public static final GeneratedExtension classExtension = ExtensionFactory.newRepeatedExtension(ProtoTypeAlias.defaultInstance, ProtoClass.defaultInstance, 150, FieldType.MESSAGE, ProtoClass.class);
    public static final GeneratedExtension functionExtension = ExtensionFactory.newRepeatedExtension(ProtoFunction.defaultInstance, ProtoClass.defaultInstance, 150, FieldType.MESSAGE, ProtoClass.class);
    public static final GeneratedExtension propertyExtension = ExtensionFactory.newRepeatedExtension(ProtoProperty.defaultInstance, ProtoClass.defaultInstance, 150, FieldType.MESSAGE, ProtoClass.class);
    public static final GeneratedExtension constructorExtension = ExtensionFactory.newRepeatedExtension(ProtoConstructor.defaultInstance, ProtoClass.defaultInstance, 150, FieldType.MESSAGE, ProtoClass.class);
    public static final GeneratedExtension valueParameterExtension = ExtensionFactory.newRepeatedExtension(ProtoValueParameter.defaultInstance, ProtoClass.defaultInstance, 150, FieldType.MESSAGE, ProtoClass.class);
    /**
     * The only singular message extension: a ProtoAnnotation at field 151 on ProtoProperty,
     * defaulting to the empty annotation instance.
     */
    public static final GeneratedExtension typeExtension = ExtensionFactory.newSingularExtension(ProtoProperty.defaultInstance, ProtoAnnotation.defaultInstance, ProtoAnnotation.defaultInstance, 151, FieldType.MESSAGE, ProtoAnnotation.class);
    public static final GeneratedExtension enumEntryExtension = ExtensionFactory.newRepeatedExtension(ProtoEnumEntry.defaultInstance, ProtoClass.defaultInstance, 150, FieldType.MESSAGE, ProtoClass.class);
    /**
     * ProtoProperty uses fields 150, 151, 152 and 153, so its four extensions stay distinct within
     * that message.
     */
    public static final GeneratedExtension propertyGetterExtension = ExtensionFactory.newRepeatedExtension(ProtoProperty.defaultInstance, ProtoClass.defaultInstance, 152, FieldType.MESSAGE, ProtoClass.class);
    public static final GeneratedExtension propertySetterExtension = ExtensionFactory.newRepeatedExtension(ProtoProperty.defaultInstance, ProtoClass.defaultInstance, 153, FieldType.MESSAGE, ProtoClass.class);
    public static final GeneratedExtension typeTableExtension = ExtensionFactory.newRepeatedExtension(ProtoTypeTable.defaultInstance, ProtoClass.defaultInstance, 150, FieldType.MESSAGE, ProtoClass.class);

    /**
     * Call this on the registry used for parsing before any parsing; unregistered extension fields
     * are kept as unknown fields, and reads of them return their defaults.
     */
    public static void registerExtensions(ExtensionRegistryLite fieldSet) {
        // Order does not matter here, because the registry looks each extension up by its
        // containing type and field number.
        fieldSet.add(intExtension);
        fieldSet.add(packageExtension);
        fieldSet.add(classExtension);
        fieldSet.add(functionExtension);
        fieldSet.add(propertyExtension);
        fieldSet.add(propertyGetterExtension);
        fieldSet.add(propertySetterExtension);
        fieldSet.add(typeExtension);
        fieldSet.add(typeTableExtension);
        fieldSet.add(enumEntryExtension);
        fieldSet.add(constructorExtension);
        fieldSet.add(valueParameterExtension);
    }
}
