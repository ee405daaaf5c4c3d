/*
 * Common base type for bottom-sheet dialogs; adds nothing to BottomSheetDialogFragment.
 */
package com.app.mvvm.base

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseBottomDialogFragment : BottomSheetDialogFragment()
