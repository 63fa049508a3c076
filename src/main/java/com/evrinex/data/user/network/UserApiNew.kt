package com.evrinex.data.user.network

/**
 * The user endpoints as the Koin graph hands them out; the same requests as [UserApi].
 */
interface UserApiNew : UserApi
