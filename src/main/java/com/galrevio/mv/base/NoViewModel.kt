package com.galrevio.mv.base

/** View model of pages that load nothing. */
class NoViewModel : BaseViewModel()
