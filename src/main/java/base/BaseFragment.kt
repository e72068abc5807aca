package base

import androidx.fragment.app.Fragment

/** The common parent of the other version's list screens. */
abstract class BaseFragment : Fragment()
