/*
 * Gives voice-event listeners an abstract base that implements EngineEventListener and adds no
 * members.
 */
package com.qm.ludo.resources

import com.jalbetec.callback.EngineEventListener

abstract class BaseVoiceListener : EngineEventListener
