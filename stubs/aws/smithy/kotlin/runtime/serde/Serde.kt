// Stand-in for the serde runtime: descriptors, and a Serializer that writes JSON through Jackson.
package aws.smithy.kotlin.runtime.serde

import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import com.fasterxml.jackson.core.JsonFactory
import java.io.StringWriter

enum class SerialKind { Boolean, Integer, List, Map, String, Struct }

class SdkFieldDescriptor(val kind: SerialKind, val serialName: JsonSerialName)

class SdkObjectDescriptor(val fields: List<SdkFieldDescriptor>) {
    class Builder {
        val fields = mutableListOf<SdkFieldDescriptor>()
    }

    companion object {
        fun build(block: Builder.() -> Unit) = SdkObjectDescriptor(Builder().apply(block).fields)
    }
}

fun SdkObjectDescriptor.Builder.field(descriptor: SdkFieldDescriptor) {
    fields += descriptor
}

fun interface SdkSerializable {
    fun serialize(serializer: Serializer)
}

fun <T> asSdkSerializable(value: T, serializeFn: (Serializer, T) -> Unit) = SdkSerializable { serializeFn(it, value) }

/**
 * In this stub Serializer is a concrete class that writes JSON through Jackson and is read back
 * with toJson, unlike smithy-kotlin, where Serializer is an interface whose output is taken as
 * bytes from toByteArray.
 */
class Serializer {
    private val buffer = StringWriter()
    internal val generator = JsonFactory().createGenerator(buffer)

    fun toJson(): String {
        generator.flush()
        return buffer.toString()
    }

    fun field(descriptor: SdkFieldDescriptor, value: Any) = generator.writeObjectField(descriptor.serialName.name, value)

    fun listField(descriptor: SdkFieldDescriptor, block: Serializer.() -> Unit) {
        generator.writeArrayFieldStart(descriptor.serialName.name)
        block()
        generator.writeEndArray()
    }

    fun mapField(descriptor: SdkFieldDescriptor, block: Serializer.() -> Unit) {
        generator.writeObjectFieldStart(descriptor.serialName.name)
        block()
        generator.writeEndObject()
    }

    fun entry(key: String, value: String) = generator.writeStringField(key, value)

    fun serializeString(value: String) = generator.writeString(value)

    fun serializeSdkSerializable(value: SdkSerializable) = value.serialize(this)
}

fun Serializer.serializeStruct(descriptor: SdkObjectDescriptor, block: Serializer.() -> Unit) {
    generator.writeStartObject()
    block()
    generator.writeEndObject()
}

fun <T> Serializer.field(descriptor: SdkFieldDescriptor, value: T, serializeFn: (Serializer, T) -> Unit) {
    generator.writeFieldName(descriptor.serialName.name)
    serializeFn(this, value)
}
