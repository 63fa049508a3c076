/*
 * Assembles a ProfileInteractors bundle for Koin from six use cases, each wrapping a repository
 * looked up in the calling scope. Four of them take a profileRepository. UpdateAvatar and
 * UpdateCover come from the upload package and take a parameter named repository, so they may
 * resolve a different repository type.
 */
package com.evrinex.core.di

import com.evrinex.core.profile.interactor.GetMyProfile
import com.evrinex.core.profile.interactor.GetMyProfileNoCache
import com.evrinex.core.profile.interactor.GetProfileById
import com.evrinex.core.profile.interactor.ProfileInteractors
import com.evrinex.core.profile.interactor.UpdateMyProfile
import com.evrinex.core.upload.interactor.UpdateAvatar
import com.evrinex.core.upload.interactor.UpdateCover
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin single definition for [ProfileInteractors]. */
object ProfileInteractorsDefinition : Function2<Scope, ParametersHolder, ProfileInteractors> {
    /**
     * Six separate scope.get() calls run in argument order, each typed by its constructor
     * parameter, and a failed lookup throws before ProfileInteractors is constructed. GetMyProfile
     * and GetMyProfileNoCache are distinct objects even when they receive the same repository.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = ProfileInteractors (
        getProfileById = GetProfileById(
            profileRepository = scope.get()
        ),
        getMyProfile = GetMyProfile(
            profileRepository = scope.get()
        ),
        getMyProfileNoCache = GetMyProfileNoCache(
            profileRepository = scope.get()
        ),
        updateMyProfile = UpdateMyProfile(
            profileRepository = scope.get()
        ),
        updateAvatar = UpdateAvatar(
            repository = scope.get()
        ),
        updateCover = UpdateCover(
            repository = scope.get()
        )
    )
}
