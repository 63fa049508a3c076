/*
 * A screen fragment whose whole content is the layout_navigation_fragment layout handed to
 * BaseScreenFragment.
 */
package com.evrinex.evrinex.core.home.view

import com.avon.android.canada.R
import com.evrinex.evrinex.core.common.view.ui.BaseScreenFragment

class EvrinexFragment : BaseScreenFragment(R.layout.layout_navigation_fragment)
