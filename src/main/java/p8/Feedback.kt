package p8

/**
 * A participant's feedback on a team event, as the timeline DTOs carry it (`feedback`). Nothing in
 * the app reads its fields, so it declares none.
 */
class Feedback
