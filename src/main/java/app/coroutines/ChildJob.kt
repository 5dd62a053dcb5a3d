package app.coroutines

/**
 * Adds no members to Job.
 */
internal interface ChildJob : Job
