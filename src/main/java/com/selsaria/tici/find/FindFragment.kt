package com.selsaria.tici.find

import com.selsaria.tici.R
import com.selsaria.tici.base.BaseFragment
import com.selsaria.tici.databinding.FragmentFindBinding

/** The 创作 tab: MainActivity shows its title; the page itself is empty. */
class FindFragment : BaseFragment<FindVM, FragmentFindBinding>() {
    companion object {
        fun getInstance() = FindFragment()
    }

    override fun getContentViewId(): Int = R.layout.fragment_find

    override fun initData() {
    }
}
