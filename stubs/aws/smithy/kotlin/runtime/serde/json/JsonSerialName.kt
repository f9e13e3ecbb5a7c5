// Stand-in for the serde runtime's JSON field name.
package aws.smithy.kotlin.runtime.serde.json

class JsonSerialName(val name: String)
