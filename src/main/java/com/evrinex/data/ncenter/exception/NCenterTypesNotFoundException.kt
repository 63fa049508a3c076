package com.evrinex.data.ncenter.exception

/**
 * Error that might happen in Data Layer to indicate that Notification item types can't be retrieved
 */
class NCenterTypesNotFoundException : Exception()
