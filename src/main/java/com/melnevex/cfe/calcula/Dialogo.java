/*
 * Shows a dialog where the user types a previous and a current reading, and on Aceptar writes
 * their difference into MainActivity's static watts field. onCreateDialog inflates the layout and
 * keeps both EditText fields so the button listener can read them later. The listener checks both
 * texts with Tarifas.isNumeric and requires the current value to be larger; if either check fails
 * it only shows a toast.
 */
package com.melnevex.cfe.calcula;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

public class Dialogo extends DialogFragment {

    private EditText anterior;
    private EditText actual;
    private View v;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        // Inflated with a null parent because the AlertDialog supplies the container once setView
        // runs.
        v = getActivity().getLayoutInflater().inflate(R.layout.dialog, null);

        anterior = v.findViewById(R.id.anterior);
        actual = v.findViewById(R.id.actual);

        builder.setView(v);
        builder.setTitle("Coloca los consumos anterior y actual");
        // Add action buttons
        builder.setPositiveButton("Aceptar", new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int id){
                int ant;
                int act;

                // Both texts must pass the check before either is parsed, so parseInt is reached
                // only after both pass.
                if(Tarifas.isNumeric(anterior.getText().toString()) && Tarifas.isNumeric(
                        actual.getText().toString())){
                    ant = Integer.parseInt(anterior.getText().toString());
                    act= Integer.parseInt(actual.getText().toString());
                    // The current reading must be strictly larger: readings 1200 and 1350 put 150
                    // into watts, while equal readings go to the toast.
                    if(ant < act)
                    {
                        MainActivity.watts.setText(String.valueOf(act - ant));
                        dialog.cancel();
                    }

                    else
                        Toast.makeText(getActivity(), "El número actual debe ser "
                                + "mayor que el anterior", Toast.LENGTH_SHORT).show();
                }

                else
                    Toast.makeText(getActivity(), "Solo se permiten números",
                            Toast.LENGTH_SHORT).show();
            }

        });



        return builder.create();
    }
}
