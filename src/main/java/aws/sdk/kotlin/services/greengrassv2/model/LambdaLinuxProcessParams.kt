/*
 * Wraps an optional isolation mode; each mode's value is the string the serializers write out.
 */
package aws.sdk.kotlin.services.greengrassv2.model

data class LambdaLinuxProcessParams(val isolationMode: LambdaIsolationMode? = null)

enum class LambdaIsolationMode(val value: String) { GreengrassContainer("GreengrassContainer"), NoContainer("NoContainer") }
