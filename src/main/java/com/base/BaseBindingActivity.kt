/*
 * DataBindingUtil.setContentView inflates layoutId, installs it as the content and returns its
 * binding. Subclasses may touch binding only after super.onCreate has run.
 */
package com.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * An activity whose content is its data-bound layout.
 */
abstract class BaseBindingActivity<VDB : ViewDataBinding> : AppCompatActivity() {
    abstract val layoutId: Int

    lateinit var binding: VDB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layoutId)
    }
}
