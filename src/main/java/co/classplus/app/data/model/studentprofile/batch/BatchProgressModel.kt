/*
 * Holds one test's id, name and result status as read-only values.
 */
package co.classplus.app.data.model.studentprofile.batch

class BatchProgressModel(val testId: Int, val testName: String, val resultStatus: String)
