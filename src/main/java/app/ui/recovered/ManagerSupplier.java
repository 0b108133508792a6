/*
 * A zero-argument Kotlin function whose shared INSTANCE is handed to kotlin.LazyKt.lazy in
 * RecoveredFragment, so the help fragment is built only when first requested.
 */
package app.ui.recovered;

import app.help.BatteryHelpFragment;

/**
 * Each invoke() returns a new BatteryHelpFragment for batteryHelpDialog$delegate.
 */
public final class ManagerSupplier
  extends kotlin.jvm.internal.Lambda
  implements kotlin.jvm.functions.Function0
{
  public static final ManagerSupplier INSTANCE = new ManagerSupplier();
  
  public ManagerSupplier()
  {
    super(0);
  }
  
  @Override
  public Object invoke()
  {
    return new BatteryHelpFragment();
  }
}
