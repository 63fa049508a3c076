/*
 * Mutable holder for social sign-up fields; every field is nullable and stays null until assigned.
 */
package com.evrinex.core.registration.model

class SocialRegistrationData{
    var code: String?= null
    var email: String?= null
    var firstName: String?= null
    var lastName: String?= null
    var providerId: String?= null
    var scope: String?= null
    var token: String ?= null
}
