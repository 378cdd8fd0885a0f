/*
 * Part of hmkserver, the small stand-in for the app's server (see HmkServer): taking tasks: the published tasks by category, the task lists, task detail, picking a task with an account, automatic dispatch and its settings.
 */
package hmkserver;

public class TaskArea implements Area {

    @Override
    public void register(HmkServer server) {
    }
}
