/*
 * Contract for reading and storing whether prayer notebook teaching is complete.
 */
package com.ixrirel.dmitriy.poklonenie.domain.use_case

interface PrayerNotebookTeachUseCase {

    fun isTeachComplete(): Boolean

    fun  setTeachComplete(value :Boolean)

}
