package com.torvenor.who.ui.adapters

/**
 * A relationship of a found person (PersonsModel.relationships, a List<Object>): Gson reads each entry of that
 * list as the JSON object's map, and its "name" member is the related person's name (null when it has none).
 * RecuclerMoreDetailsAdapter shows it as `data.name`.
 */
internal val Any.name: Any?
    get() = (this as? Map<*, *>)?.get("name")
