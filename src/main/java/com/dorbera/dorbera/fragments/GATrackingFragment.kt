package com.dorbera.dorbera.fragments

import androidx.fragment.app.Fragment

/** アプリの画面 (Fragment) の基底クラス */
open class GATrackingFragment : Fragment()
