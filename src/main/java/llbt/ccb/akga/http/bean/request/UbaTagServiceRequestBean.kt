/*
 * Carries an entity id and type as a mutable request payload.
 */
package llbt.ccb.akga.http.bean.request

/**
 * Both fields default to empty strings, so callers may omit either.
 */
data class UbaTagServiceRequestBean(
        var entityId: String = "",
        var type: String = ""
)
