/*
 * A single-field event carrying a nullable group id.
 */
package com.qm.im.event

class LeaveGroupEvent(val groupId: Long?)
