package com.qm.im.inbox.startup

/**
 * Marks a screen that starts the chat service's work when it opens.
 */
interface Bootstrap
