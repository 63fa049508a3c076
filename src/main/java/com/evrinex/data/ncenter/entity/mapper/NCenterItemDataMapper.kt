/*
 * Builds an NCenterItemData from an untyped payload. It serializes the payload to JSON with Gson
 * and parses that JSON back as either NCenterItemDataEntity or NCenterCustomPushEntity. The
 * regular shape is tried first. The custom push shape replaces it when it holds a customMessage or
 * targetLink, or when the regular parse fails. The chosen entity's fields are then copied, with
 * nested parts delegated to the injected per-type mappers, and the list overload sends each typed
 * entity through the same JSON round trip.
 */
package com.evrinex.data.ncenter.entity.mapper

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.evrinex.core.ncenter.model.NCenterItemData
import com.evrinex.data.ncenter.entity.NCenterCustomPushEntity
import com.evrinex.data.ncenter.entity.NCenterItemDataEntity

class NCenterItemDataMapper(
    private val authorMapper: NCenterItemAuthorMapper,
    private val nCenterItemTaskMapper: NCenterItemTaskMapper,
    private val nCenterItemBadgeMapper: NCenterItemBadgeMapper,
    private val nCenterItemPostMapper: NCenterItemPostMapper,
    private val nCenterItemUnitConfigMapper: NCenterItemUnitConfigMapper,
    private val nCenterItemCommunityMapper: NCenterItemCommunityMapper,
    private val nCenterItemLevelMapper: NCenterItemLevelMapper,
    private val nCenterItemCommentMapper: NCenterItemCommentMapper,
    private val nCenterItemMessageMapper: NCenterItemMessageMapper,
    private val nCenterItemSubjectMapper: NCenterItemSubjectMapper
) {

    /**
     * A null payload serializes to the JSON literal null, which Gson parses back to null for both
     * shapes, so the method returns null.
     */
    fun transform(dataObject: Any?): NCenterItemData? {
        var nCenterItemData: NCenterItemData? = null
        // A new Gson instance is made on every call, so no state carries over between calls.
        val gson = Gson()
        // Because of this round trip, dataObject can be any object Gson can serialize, not only an
        // instance of the entity classes.
        val objectJson = gson.toJson(dataObject)
        var nCenterItemDataEntity: NCenterItemDataEntity? = null
        var nCenterCustomPushEntity: NCenterCustomPushEntity? = null
        // Falls back to the custom push shape when the payload is not a regular item data entity
        // or carries a custom message or target link
        try {
            // If this throws JsonSyntaxException, the rest of the block is skipped and the outer
            // catch tries the custom push shape alone.
            nCenterItemDataEntity = gson.fromJson(objectJson, NCenterItemDataEntity::class.java)
            // This inner catch keeps a failed custom push parse from throwing away the item data
            // parsed just above.
            val customPush = try {
                gson.fromJson(objectJson, NCenterCustomPushEntity::class.java)
            } catch (e: JsonSyntaxException) {
                null
            }
            // For example, a payload with only title and task set parses to a custom push with
            // null customMessage and targetLink, so the item data stays. A payload with title and
            // targetLink set switches to the custom push path. A title alone never triggers the
            // switch.
            if (customPush != null && (customPush.customMessage != null || customPush.targetLink != null)) {
                nCenterCustomPushEntity = customPush
                nCenterItemDataEntity = null
            }
        } catch (e: JsonSyntaxException) {
            try {
                nCenterCustomPushEntity =
                    gson.fromJson(objectJson, NCenterCustomPushEntity::class.java)
            } catch (e: JsonSyntaxException) {
                // When both parses fail, only the stack trace is printed and both entities stay
                // null, so the method returns null instead of throwing.
                e.printStackTrace()
            }
        }


        // This block and the custom push block never both run. Whenever the custom push entity is
        // set, nCenterItemDataEntity is left null.
        if (nCenterItemDataEntity != null) {
            // Fields not set on this path, such as customMessage, targetLink, icon and user, keep
            // whatever value the NCenterItemData constructor gives them.
            nCenterItemData = NCenterItemData()
            nCenterItemData.title = nCenterItemDataEntity.title
            // Each nested mapper returns null for a null part, so absent sections stay null
            // without extra checks here.
            nCenterItemData.task = nCenterItemTaskMapper.transform(nCenterItemDataEntity.task)
            nCenterItemData.baselinePoints = nCenterItemDataEntity.baselinePoints
            nCenterItemData.pointsReceived = nCenterItemDataEntity.pointsReceived
            nCenterItemData.pointsPending = nCenterItemDataEntity.pointsPending
            nCenterItemData.post = nCenterItemPostMapper.transform(nCenterItemDataEntity.post)
            nCenterItemData.comment =
                nCenterItemCommentMapper.transform(nCenterItemDataEntity.comment)
            nCenterItemData.level = nCenterItemLevelMapper.transform(nCenterItemDataEntity.level)
            nCenterItemData.unitConfig =
                nCenterItemUnitConfigMapper.transform(nCenterItemDataEntity.unitConfig)
            nCenterItemData.community =
                nCenterItemCommunityMapper.transform(nCenterItemDataEntity.community)
            nCenterItemData.submitter =
                authorMapper.transform(nCenterItemDataEntity.submitter)
            nCenterItemData.badge = nCenterItemBadgeMapper.transform(nCenterItemDataEntity.badge)
            // A null popupData leaves popupDataBadge null, because toModel runs only on a present
            // value.
            nCenterItemData.popupDataBadge = nCenterItemDataEntity.popupData?.toModel()
            nCenterItemData.message =
                nCenterItemMessageMapper.transform(nCenterItemDataEntity.message)
            nCenterItemData.subject =
                nCenterItemSubjectMapper.transform(nCenterItemDataEntity.subject)
            nCenterItemData.exception = nCenterItemDataEntity.exception
            nCenterItemData.text = nCenterItemDataEntity.text
        }

        // Only title, customMessage, targetLink, icon and user are filled on this path, while
        // task, points and the other item data fields keep their defaults.
        if (nCenterCustomPushEntity != null) {
            nCenterItemData = NCenterItemData()
            nCenterItemData.title = nCenterCustomPushEntity.title
            nCenterItemData.customMessage = nCenterCustomPushEntity.customMessage
            nCenterItemData.targetLink = nCenterCustomPushEntity.targetLink
            nCenterItemData.icon = nCenterCustomPushEntity.icon
            // The push's user is mapped with the same author mapper that handles submitter on the
            // regular path.
            nCenterItemData.user =
                authorMapper.transform(nCenterCustomPushEntity.user)
        }

        return nCenterItemData
    }

    /**
     * Each NCenterItemDataEntity here is passed as Any to the payload overload, so it is
     * serialized and re-parsed and can come out on the custom push path. Entries whose parse
     * yields null are dropped, and a null collection gives an empty list.
     */
    fun transform(nCenterItemDataCollection: Collection<NCenterItemDataEntity>?): List<NCenterItemData> {
        val nCenterItemDataList = ArrayList<NCenterItemData>()

        if (nCenterItemDataCollection != null) {
            for (nCenterItemDataEntity in nCenterItemDataCollection) {
                val nCenterItemData = transform(nCenterItemDataEntity)
                if (nCenterItemData != null) {
                    nCenterItemDataList.add(nCenterItemData)
                }
            }
        }

        return nCenterItemDataList
    }
}
