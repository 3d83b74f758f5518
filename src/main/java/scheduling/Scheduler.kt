package scheduling

/** A place where work is run; the scheduler factory callables return one. */
abstract class Scheduler
