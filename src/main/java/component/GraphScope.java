package component;

import android.app.Activity;

/** What an area's injectors (the default methods of its *Graph.Activities/Fragments) reach in the graph. */
interface GraphScope {
  ApplicationComponentImpl app();

  Activity activity();
}
