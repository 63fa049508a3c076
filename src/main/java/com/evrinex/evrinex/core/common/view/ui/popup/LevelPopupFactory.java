/*
 * Creates level dialogs through ShareItemPresenter.instance. The level popup gets no share
 * callback, while the event popup is built only for the level-achieved action and null is returned
 * for any other action, including null.
 */
package com.evrinex.evrinex.core.common.view.ui.popup;

import androidx.fragment.app.DialogFragment;

import app.sharing.callbacks.SimpleCallback;
import com.evrinex.data.level.entity.FirebaseLevelEntity;

public class LevelPopupFactory {
    public static DialogFragment createLevelPopup(final FirebaseLevelEntity firebaseObjectEntity) {
        return ShareItemPresenter.instance.createPopup(firebaseObjectEntity, null);
    }
    public static DialogFragment createEventPopup(final SimpleCallback shareCallback,final String action, final FirebaseLevelEntity firebaseObjectEntity) {
        if ("broadcast_event_level_achieved".equals(action)) {
            return ShareItemPresenter.instance.createPopup(firebaseObjectEntity, shareCallback);
        }
        return null;
    }
}
